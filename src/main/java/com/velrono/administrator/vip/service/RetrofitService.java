/*
 * Declares the app's HTTP API as a Retrofit interface, where each abstract method becomes one
 * remote call whose result arrives as an RxJava 1 Observable of a typed response bean. Apart from
 * the download method, every call sends its arguments as form-encoded POST fields to a relative
 * service path, resolved against the base URL of the Retrofit instance that creates the
 * implementation. Every POST method takes a "token" field as its first argument, so callers must
 * have a token before any request. Calls need no particular order among themselves, but several
 * take ids, such as userId, that come from earlier responses.
 */
package com.velrono.administrator.vip.service;

import com.velrono.administrator.vip.service.entity.AllFieldBean;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CollectionBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.DataListBean;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.service.entity.MyCollectionBean;
import com.velrono.administrator.vip.service.entity.NewBean;
import com.velrono.administrator.vip.service.entity.RechargeBean;
import com.velrono.administrator.vip.service.entity.RecommendBean;
import com.velrono.administrator.vip.service.entity.ResetPwdBean;
import com.velrono.administrator.vip.service.entity.SpecialListBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.entity.VideoDetailsBean;
import com.velrono.administrator.vip.service.entity.VideoListBean;
import com.velrono.administrator.vip.service.entity.VideoTypeBean;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface RetrofitService {
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    //首页\搜索\专题栏目
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchRecommendNew")
    Observable<RecommendBean> getRecommend(@Field("token") String token);

    //领域
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetField")
    Observable<AllFieldBean> getField(@Field("token") String token);

    //文献列表
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetDocumentList")
    Observable<DataListBean> getDataList(@Field("token") String token, @Field("infoType") int infoType,
                                         @Field("infoContentType") int infoContentType, @Field("infoLang") int infoLang,
                                         @Field("completeYear") int completeYear, @Field("pagesize") int pageSize,
                                         @Field("currentpage") int currentpage);

    //文献详情
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetAppDocumentInfoById")
    Observable<DataDetailsBean> getDataDetails(@Field("token") String token, @Field("id") int id, @Field("userId") int userId);

    //文献详情 文件路径
    @FormUrlEncoded
    @POST("downloadservice.asmx/DownDataOperation")
    Observable<BaseBean> getFileUrl(@Field("token") String token, @Field("id") int id,
                                    @Field("dataType") int dataType, @Field("userId") int userId,
                                    @Field("userName") String userName);

    //英文资讯列表
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchByCustomLabel")
    Observable<EnglishListBean> getEnglishList(@Field("token") String token, @Field("type") String type,
                                               @Field("subType") int subType, @Field("value") String value,
                                               @Field("pageSize") int pageSize, @Field("currentPage") int currentPage);
    //专题栏目列表
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchByCustomLabel")
    Observable<SpecialListBean> getSpecialList(@Field("token") String token, @Field("type") String type,
                                               @Field("subType") int subType, @Field("value") String value,
                                               @Field("pageSize") int pageSize, @Field("currentPage") int currentPage);

    //判断文件是否已下载
    @FormUrlEncoded
    @POST("downloadservice.asmx/CheckDataHaveDown")
    Observable<BaseBean> CheckDataHaveDown(@Field("token") String token, @Field("dataId") int dataId,
                                               @Field("userId") int userId, @Field("dataType") int dataType);

    //文献评分
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetScoreForData")
    Observable<BaseBean> getScore(@Field("token") String token, @Field("id") int id,
                                           @Field("infoType") int infoType);

    //登录
    @FormUrlEncoded
    @POST("AccountService.asmx/Login")
    Observable<LoginBean> login(@Field("token") String token, @Field("username") String username,
                                @Field("pwd") String pwd);

    //注册
    @FormUrlEncoded
    @POST("AccountService.asmx/UserRegister")
    Observable<BaseBean> UserRegister(@Field("token") String token, @Field("userName") String userName,
                                           @Field("userPwd") String psw, @Field("userSort") String userSort, @Field("userMobile") String phoneNumber);

    //校验用户名  用于注册和忘记密码
    @FormUrlEncoded
    @POST("AccountService.asmx/CheckUserName")
    Observable<BaseBean> CheckUserName(@Field("token") String token, @Field("userName") String userName);

    //短信验证码 用于注册
    @FormUrlEncoded
    @POST("AccountService.asmx/GetMobileValiteCode")
    Observable<BaseBean> GetMobileValiteCode(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //短信/邮箱验证码 用于忘记密码
    @FormUrlEncoded
    @POST("AccountService.asmx/GetMobileCode")
    Observable<BaseBean> GetMobileCode(@Field("token") String token, @Field("username") String username);


    //账户信息
    @FormUrlEncoded
    @POST("AccountService.asmx/GetUserVipInfo")
    Observable<UserVipInfoBean> getUserVipInfo(@Field("token") String token, @Field("userId") int userId);

    //提交新密码
    @FormUrlEncoded
    @POST("AccountService.asmx/RevisePassword")
    Observable<BaseBean> RevisePassword(@Field("token") String token, @Field("userId") int userId,
                                        @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    //密保问题
    @FormUrlEncoded
    @POST("AccountService.asmx/GetPwdProtect")
    Observable<BaseBean> getPwdProtectUrl(@Field("token") String token,
                                          @Field("username") String username);

    //获取邮箱验证码
    @FormUrlEncoded
    @POST("AccountService.asmx/GetEmailCode")
    Observable<BaseBean> getEmailCodeUrl(@Field("token") String token,
                                         @Field("username") String username);


    //设置用户密码密保问题
    @FormUrlEncoded
    @POST("AccountService.asmx/RevisePwdProtect")
    Observable<BaseBean> RevisePwdProtect(@Field("token") String token,
                                                  @Field("userId") int userId,
                                                  @Field("question") String question,
                                                  @Field("answer") String answer);

    //根据用户名新密码重置用户密码
    @FormUrlEncoded
    @POST("AccountService.asmx/ResetUserPwdByUid")
    Observable<ResetPwdBean> ResetUserPwdByUid(@Field("token") String token,
                                               @Field("username") String username,
                                               @Field("password") String password);

    //用户资料修改
    @FormUrlEncoded
    @POST("AccountService.asmx/UpdateUserInfo")
    Observable<BaseBean> UpdateUserInfo(@Field("token") String token,
                                           @Field("userId") int userId,
                                           @Field("EnterpriseName") String EnterpriseName,
                                           @Field("Department") String Department,
                                           @Field("Duty") String Duty,
                                           @Field("RealName") String RealName,
                                           @Field("Phone") String Phone,
                                           @Field("Mobile") String Mobile,
                                           @Field("Email") String Email,
                                           @Field("QQ") String QQ,
                                           @Field("Province") String Province,
                                           @Field("City") String City,
                                           @Field("Address") String Address,
                                           @Field("Postalcode") String Postalcode);

    //我的收藏
    @FormUrlEncoded
    @POST("AccountService.asmx/MyCollection")
    Observable<MyCollectionBean> GetMyCollection(@Field("token") String token,
                                                     @Field("userId") int userId);
    //查询是否收藏
    @FormUrlEncoded
    @POST("AccountService.asmx/GetFavoriteByID")
    Observable<FavriteBean> getIsFavorite(@Field("token") String token,
                                           @Field("userId") int userId,
                                           @Field("informationId") int informationId,
                                           @Field("type") int type);
    //添加收藏
    @FormUrlEncoded
    @POST("AccountService.asmx/AddMyCollection")
    Observable<CollectionBean> getAddFavorite(@Field("token") String token,
                                                       @Field("userId") int userId,
                                                       @Field("informationId") int informationId,
                                                       @Field("title") String title,
                                                       @Field("type") int type);
    //取消收藏
    @FormUrlEncoded
    @POST("AccountService.asmx/CancelMyCollection")
    Observable<CollectionBean> getCancelFavorite(@Field("token") String token,
                                                       @Field("id") int id);

    //最新资讯
    @FormUrlEncoded
    @POST("InformationService.asmx/GetMessageList")
    Observable<NewBean> GetMessageList(@Field("token") String token,
                                       @Field("pagesize") int pageSize,
                                       @Field("currentpage") int currentpage);
    //E维独家
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetPageListVelronoExclusive")
    Observable<DataListBean> getVelronoDataList(
            @Field("token") String token,
            @Field("pagesize") int pageSize,
            @Field("currentpage") int currentPage);

    //历史记录
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetViewListByUser")
    Observable<HistoryListBean> GetViewListByUser(
            @Field("token") String token,
            @Field("userid") int userId,
            @Field("actionType") int actionType,
            @Field("pageSize") int pageSize,
            @Field("currentPage") int currentPage);

    //搜索英文资讯
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchInformationForApp")
    Observable<EnglishListBean> getSearchInformation(
            @Field("token") String token,
            @Field("field") String field,
            @Field("keyWord") String keyWord,
            @Field("pageSize") int pageSize,
            @Field("currentPage") int currentPage);

    //提交VIP意向用户信息
    @FormUrlEncoded
    @POST("AccountService.asmx/AddOneIntentionVipUser")
    Observable<BaseBean> AddOneIntentionVipUser(
            @Field("token") String token,
            @Field("userid") int userid,
            @Field("username") String username,
            @Field("realname") String realname,
            @Field("duty") String duty,
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("postCode") String postCode,
            @Field("company") String company,
            @Field("department") String department,
            @Field("address") String address,
            @Field("qq") String qq,
            @Field("province") String province,
            @Field("type") String type);

    //根据栏目id获取最新资讯列表
    @FormUrlEncoded
    @POST("InformationService.asmx/GetVipInformationByFieldId")
    Observable<EnglishListBean> GetVipInformationByFieldId(
            @Field("token") String token,
            @Field("fieldId") int fieldId,
            @Field("pagesize") int pageSize,
            @Field("currentpage") int currentPage);

    //根据行业id获取最新资讯列表
    @FormUrlEncoded
    @POST("InformationService.asmx/GetVipInformationByTradeId")
    Observable<EnglishListBean> GetVipInformationByTradeId(
            @Field("token") String token,
            @Field("tradeId") int tradeId,
            @Field("pagesize") int pageSize,
            @Field("currentpage") int currentPage);
    //VIP视频类型
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/GetVideoType")
    Observable<VideoTypeBean> getVideoType(@Field("token") String token);

    //VIP视频
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/GetVideoListForApp")
    Observable<VideoListBean> getVideoListForApp(@Field("token") String token, @Field("VideoType") int type,
                                                 @Field("VideoLang") int lang, @Field("videoYear") int year,
                                                 @Field("pagesize") int pageSize, @Field("currentpage") int pageIndex);
    //VIP视频详情
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/GetAppVideoInfoById")
    Observable<VideoDetailsBean> getVideoDetails(@Field("token") String token, @Field("id") int videoId,
                                                 @Field("userId") int userId);

    //VIP视频播放次数
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/AddPlayAction")
    Observable<BaseBean> AddPlayAction(@Field("token") String token, @Field("videoid") int videoId,
                                                 @Field("title") String title, @Field("VideoAuthor") String videoAuthor,
                                       @Field("userId") int userId);

    //按标签获取视频列表
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchByCustomLabel")
    Observable<VideoListBean> getVideoList(@Field("token") String token, @Field("type") String type,
                                                 @Field("subType") int subType, @Field("value") String value,
                                                 @Field("pageSize") int pageSize, @Field("currentPage") int currentPage);

    //预支付
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/PrePay")
    Observable<RechargeBean> PrePay(@Field("token") String token, @Field("mobile") String mobile,
                                           @Field("userId") int userId, @Field("userName") String userName,
                                           @Field("payType") int payType, @Field("type") int type);

    //留言
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/AddComment")
    Observable<BaseBean> AddComment(@Field("token") String token, @Field("userId") int userId,
                                           @Field("username") String username, @Field("objectid") int objectid,
                                           @Field("commentobjecttype") int commentobjecttype, @Field("commentdesc") String commentdesc,
                                           @Field("commentparentid") int commentparentid, @Field("commentrefid") int commentrefid,
                                           @Field("commentuserip") String commentuserip);

    //评论列表
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetCommentList")
    Observable<CommentListBean> getComment(@Field("token") String token, @Field("objectid") int objectid,
                                                @Field("commenttype") int commenttype, @Field("pagesize") int pagesize,
                                                @Field("currentpage") int currentpage);
}
