/*
 * Declares, as a Retrofit interface whose implementation is generated at runtime, the HTTP calls
 * the app makes to its backend services for accounts, information and collections, documents,
 * comments, videos, payment and downloads. Every method except downloadFile is a form-encoded POST
 * to a path relative to the base URL, sends a "token" field first, and returns an rx Observable
 * whose item is the JSON response parsed by Gson into the declared bean. downloadFile is a
 * streaming GET to whatever URL it is given. No request is sent until an Observable is subscribed,
 * and each subscription sends its own request.
 */
package com.velrono.administrator.vip.api;

import com.velrono.administrator.vip.service.entity.AllFieldBean;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CollectionBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.CustomizedFieldBean;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.DataListBean;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.service.entity.KeyWordBean;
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

public interface ApiService {
    //修改密保问题
    @FormUrlEncoded
    @POST("AccountService.asmx/RevisePwdProtect")
    Observable<BaseBean> revisePwdProtect(@Field("token") String appToken,
                                            @Field("userId") int userId,
                                            @Field("question") String question,
                                            @Field("answer") String answer);

    /**
     * 获取普通用户用户信息
     * @param appToken
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/GetCommonUserInfo")
    Observable<UserVipInfoBean> getCommonUserInfo(@Field("token") String appToken,
                                                 @Field("userId") int userId);

    /**
     * 判断文件是否存在
     * @param appToken
     * @param userId
     * @param title
     * @return
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/CheckFileCatalog")
    Observable<FavriteBean> checkFileCatalog(@Field("token") String appToken,
                                          @Field("userId") int userId,
                                          @Field("title") String title);
    //绑定微信
    @FormUrlEncoded
    @POST("AccountService.asmx/UpdateWeXinUniod")
    Observable<BaseBean> updateWeXinUnionId(@Field("token") String appToken,
                                            @Field("userId") int userId,
                                            @Field("openid") String openid,
                                            @Field("unionid") String unionid);

    /**
     * Sends the chosen field ids as one String under the capitalised key "FieldId". The reply is
     * parsed into the same CustomizedFieldBean that getCustomizedField returns, so both calls
     * share one Gson mapping.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/SetCustomizedField")
    Observable<CustomizedFieldBean> setCustomizedField(@Field("token") String appToken,
                                                      @Field("userId") int userId,
                                                      @Field("FieldId") String FieldId);
    //获取视频类型
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/GetVideoType")
    Observable<VideoTypeBean> getVideoType(@Field("token") String appToken);
    //根据账号id获取自定义领域获获取资讯列表数据
    @FormUrlEncoded
    @POST("InformationService.asmx/GetCustomizedInformation")
    Observable<NewBean> getCustomizedInformation(@Field("token") String appToken,
                                            @Field("userId") int userId);
    /**
     *验证用户昵称是否可以使用
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/CheckUserName")
    Observable<BaseBean> checkUserName(@Field("token") String appToken,
                                          @Field("userName") String userName);

    /**
     * 注册
     * @param appToken
     * @param username
     * @param password
     * @param type
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/UserRegister")
    Observable<BaseBean> userRegister(@Field("token") String appToken,
                                @Field("userName") String username,
                                @Field("userPwd") String password,
                                @Field("userSort") String type,
                                @Field("userMobile") String phone);


    /**
     * 获取评论列表
     * @param appToken
     * @param id
     * @param infoType
     * @param pageSize
     * @param currentPage
     * @return
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetCommentList")
    Observable<CommentListBean> getCommentList(@Field("token") String appToken,
                                         @Field("objectid") int id,
                                         @Field("commenttype") int infoType,
                                         @Field("pagesize") int pageSize,
                                         @Field("currentpage") int currentPage);

    /**
     * Returns a paged list filtered by trade id. With pageSize 10 and currentPage 2 the body
     * carries token, tradeId, pagesize=10 and currentpage=2. These lower-case paging keys differ
     * from the camel-case ones that the search calls use.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/GetVipInformationByTradeId")
    Observable<EnglishListBean> getVipInformationByTradeId(@Field("token") String appToken,
                                                     @Field("tradeId") int id,
                                                     @Field("pagesize") int pageSize,
                                                     @Field("currentpage") int currentPage);

    /**
     * The Java parameter objectid is sent as "dataId" and type is sent as "dataType". Arguments
     * here run token, data id, user id, type, whereas downDataOperation takes id, type, user id,
     * user name, so callers must follow each signature and not assume one shared order.
     */
    @FormUrlEncoded
    @POST("downloadservice.asmx/CheckDataHaveDown")
    Observable<BaseBean> checkDataHaveDown(@Field("token") String appToken,
                                          @Field("dataId") int objectid,
                                          @Field("userId") int userId,
                                          @Field("dataType") int type);

    /**
     * The parameter infoId travels as "dataId", and type is a String here although most other type
     * fields in this interface are ints. The reply uses CollectionBean, the same type that
     * deleteCatalogFile returns.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/AddFileCatalog")
    Observable<CollectionBean> addFileCatalog(@Field("token") String token,
                                      @Field("userId") int userId,
                                      @Field("dataId") int infoId,
                                      @Field("type") String type);

    @FormUrlEncoded
    @POST("InformationService.asmx/SearchRecommendNew")
    Observable<RecommendBean> searchRecommendNew(@Field("token") String appToken);
    /**
     * 登录接口
     *
     * @param appToken
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/Login")
    Observable<LoginBean> login(@Field("token") String appToken,
                                  @Field("username") String username,
                                  @Field("pwd") String password);

    /**
     * 发送手机验证码
     *
     * @param appToken
     * @param phoneNo
     * @return
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/GetMobileCode")
    Observable<BaseBean> getMobileCode(@Field("token") String appToken,
                                              @Field("username") String phoneNo);

    /**
     * Both payType and type are ints sent as text, so payType 1 goes out as payType=1. The phone
     * number argument is sent under "mobile", and the reply is parsed into RechargeBean.
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/PrePay")
    Observable<RechargeBean> prePay(@Field("token") String appToken,
                                              @Field("mobile") String phoneNo,
                                              @Field("userId") int userId,
                                              @Field("userName") String userName,
                                              @Field("payType") int payType,
                                              @Field("type") int type);

    /**
     * Uses the same fields and lower-case paging keys as getVipInformationByTradeId. It differs
     * only in its path and in sending the id under "fieldId", and both calls parse into
     * EnglishListBean.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/GetVipInformationByFieldId")
    Observable<EnglishListBean> getVipInformationByFieldId(@Field("token") String appToken,
                                                       @Field("fieldId") int id,
                                                       @Field("pagesize") int pageSize,
                                                       @Field("currentpage") int currentPage);
    /**
     * 短信验证码
     *
     * @param appToken
     * @param phoneNo
     * @return
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/GetMobileValiteCode")
    Observable<BaseBean> getMobileValidateCode(@Field("token") String appToken,
                                              @Field("phoneNum") String phoneNo);

    /**
     * 获取标签资讯数据
     * @param token
     * @param type
     * @param subType
     * @param value
     * @param pageSize
     * @param currentPage
     * @return
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchByCustomLabel")
    Observable<SpecialListBean> searchSpecialByCustomLabel(@Field("token") String token,
                                                      @Field("type") String type,
                                                      @Field("subType") int subType,
                                                      @Field("value") String value,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("currentPage") int currentPage);

    /**
     * 获取独家文档分页列表
     * @param appToken
     * @param pageSize
     * @param currentPage
     * @return
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetPageListVelronoExclusive")
    Observable<DataListBean> getExclusivePageList(@Field("token") String appToken,
                                                   @Field("pagesize") int pageSize,
                                                   @Field("currentpage") int currentPage);

    /**
     * The Java names do not match the keys: industry is sent as infoType, time as infoContentType
     * and language as infoLang, so industry 3 becomes infoType=3. Because all filters are
     * primitive ints, every filter key is always present in the body, and none can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetDocumentList")
    Observable<DataListBean> getDocumentList(@Field("token") String appToken,
                                                   @Field("infoType") int industry,
                                                   @Field("infoContentType") int time,
                                                   @Field("infoLang") int language,
                                                   @Field("completeYear") int completeYear,
                                                   @Field("pagesize") int pageSize,
                                                   @Field("currentpage") int currentPage);



    /**
     * The object id goes out as "objectid" and infoType as "commentobjecttype", while
     * getCommentList sends its own infoType argument as "commenttype". The parent and reference
     * ids are ints and are always sent. A null commentDes or commentUserIp drops that key from the
     * body.
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/AddComment")
    Observable<BaseBean> addComment(@Field("token") String token,
                                          @Field("userId") int userId,
                                          @Field("username") String username,
                                          @Field("objectid") int id,
                                          @Field("commentobjecttype") int infoType,
                                          @Field("commentdesc") String commentDes,
                                          @Field("commentparentid") int commentParentId,
                                          @Field("commentrefid") int commentRefId,
                                          @Field("commentuserip") String commentUserIp);

    /**
     * Identifies the account by name under "username", unlike revisePwdProtect, which identifies
     * it by an int userId.
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/GetPwdProtect")
    Observable<BaseBean> getPwdProtect(@Field("token") String appToken,
                                          @Field("username") String userName);
   //获取大标记
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetField")
    Observable<AllFieldBean> getField(@Field("token") String appToken);
   //获取邮箱验证码
    @FormUrlEncoded
    @POST("AccountService.asmx/GetEmailCode")
    Observable<BaseBean> getEmailCode(@Field("token") String appToken,
                                          @Field("username") String userName);
    //修改密码
    @FormUrlEncoded
    @POST("AccountService.asmx/RevisePassword")
    Observable<BaseBean> revisePassword(@Field("token") String appToken,
                                            @Field("userId") int userId,
                                            @Field("oldPassword") String oldPassword,
                                            @Field("newPassword") String newPassword);

    //记录用户播放视频信息
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/AddPlayAction")
    Observable<BaseBean> addPlayAction(@Field("token") String token,
                                          @Field("videoid") int videoId,
                                          @Field("title") String title,
                                          @Field("VideoAuthor") String videoAuthor,
                                          @Field("userId") int userId);

    /**
     * Posts to the same path, with the same six fields, as searchSpecialByCustomLabel and
     * searchVideoByCustomLabel; only the declared return type differs. Gson maps the response into
     * whichever bean the caller picked: JSON keys that bean lacks are ignored, and bean fields
     * absent from the JSON keep their defaults. The method chosen therefore decides what data
     * survives parsing.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchByCustomLabel")
    Observable<EnglishListBean> searchEnglishByCustomLabel(@Field("token") String token,
                                                     @Field("type") String type,
                                                     @Field("subType") int subType,
                                                     @Field("value") String value,
                                                     @Field("pageSize") int pageSize,
                                                     @Field("currentPage") int currentPage);

    //获取用户信息
    @FormUrlEncoded
    @POST("AccountService.asmx/GetUserVipInfo")
    Observable<UserVipInfoBean> getUserVipInfo(@Field("token") String appToken,
                                              @Field("userId") int userId);

    /**
     * This is the paged form of getCustomizedInformation. It sends the same userId key, adds
     * pagesize and currentpage, and parses the reply into the same NewBean.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/GetCustomizedInformationByDate")
    Observable<NewBean> getCustomizedInformationByDate(@Field("token") String appToken,
                                                      @Field("userId") int userId,
                                                      @Field("pagesize") int pageSize,
                                                      @Field("currentpage") int currentPage);


    /**
     * Sends fourteen fields with capitalised keys, unlike the lower-case keys that
     * addOneIntentionVipUser uses for similar data. Watch the renames: companyName is sent as
     * EnterpriseName, projectName as Department, position as Duty, userName as RealName,
     * comPhoneNumber as Phone and phoneNumber as Mobile. A null String drops its key rather than
     * clearing the value with an empty one.
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/UpdateUserInfo")
    Observable<BaseBean> updateUserInfo(@Field("token") String appToken,
                                              @Field("userId") int userId,
                                              @Field("EnterpriseName") String companyName,
                                              @Field("Department") String projectName,
                                              @Field("Duty") String position,
                                              @Field("RealName") String userName,
                                              @Field("Phone") String comPhoneNumber,
                                              @Field("Mobile") String phoneNumber,
                                              @Field("Email") String email,
                                              @Field("QQ") String qqNumber,
                                              @Field("Province") String province,
                                              @Field("City") String city,
                                              @Field("Address") String address,
                                              @Field("Postalcode") String postalcode);

    /**
     * Sends only token and an int userId, so a userId of 0 is still sent. The reply uses the same
     * CustomizedFieldBean as setCustomizedField.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/GetCustomizedField")
    Observable<CustomizedFieldBean> getCustomizedField(@Field("token") String appToken,
                                             @Field("userId") int userId);
    //获取视频列表
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/GetVideoListForApp")
    Observable<VideoListBean> getVideoListForApp(@Field("token") String token,
                                          @Field("VideoType") int videoType,
                                          @Field("VideoLang") int videoLang,
                                          @Field("videoYear") int videoYear,
                                          @Field("pagesize") int pageSize,
                                          @Field("currentpage") int currentPage);

    /**
     * The field filter here is a free String under "field", unlike the int fieldId of
     * getVipInformationByFieldId. The search text goes under "keyWord" with a capital W, and
     * paging uses camel-case keys.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchInformationForApp")
    Observable<EnglishListBean> searchInformationForApp(@Field("token") String token,
                                                  @Field("field") String field,
                                                  @Field("keyWord") String keyword,
                                                  @Field("pageSize") int pageSize,
                                                  @Field("currentPage") int currentPage);

    /**
     * Takes no user id. All ids travel in the single String idList, which the form encoder
     * URL-encodes like any other value.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/DelCatalogFile")
    Observable<CollectionBean> deleteCatalogFile(@Field("token") String token,
                                            @Field("idList") String idList);

    /**
     * Sends only the token and parses the reply into KeyWordBean.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/GetHotTag")
    Observable<KeyWordBean> getHotTag(@Field("token") String token);

    //忘记密码
    @FormUrlEncoded
    @POST("AccountService.asmx/ResetUserPwdByUid")
    Observable<ResetPwdBean> resetUserPwdByUid(@Field("token") String appToken,
                                         @Field("username") String username,
                                         @Field("password") String pwd);

    /**
     * This is the third binding of SearchByCustomLabel. It parses into VideoListBean, the same
     * bean that getVideoListForApp returns.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/SearchByCustomLabel")
    Observable<VideoListBean> searchVideoByCustomLabel(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("subType") int subType,
                                                 @Field("value") String value,
                                                 @Field("pageSize") int pageSize,
                                                 @Field("currentPage") int currentPage);
    //微信登陆
    @FormUrlEncoded
    @POST("AccountService.asmx/GetUserInfoByWxUnionid")
    Observable<LoginBean> getUserInfoByWxUnionId(@Field("token") String appToken,
                                       @Field("unionid") String unionId);

    /**
     * Returns a paged list for one user, using lower-case paging keys. The reply is parsed into
     * MyCollectionBean, not the CollectionBean used by addFileCatalog and deleteCatalogFile.
     */
    @FormUrlEncoded
    @POST("InformationService.asmx/GetCatalogFileList")
    Observable<MyCollectionBean> getCatalogFileList(@Field("token") String token,
                                                 @Field("userId") int userId,
                                                 @Field("pagesize") int pageSize,
                                                 @Field("currentpage") int currentPage);

    /**
     * Here the keys match the Java names (id, infoType), and the reply is the plain BaseBean.
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetScoreForData")
    Observable<BaseBean> getScoreForData(@Field("token") String token,
                                                   @Field("id") int id,
                                                   @Field("infoType") int infoType );

    /**
     * 获取数据详情
     * @param appToken
     * @param id
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetAppDocumentInfoById")
    Observable<DataDetailsBean> getAppDocumentInfoById(@Field("token") String appToken,
                                                      @Field("id") int id,
                                                      @Field("userId") int userId);

    /**
     * 下载文件
     * @param fileUrl
     * @return
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Sends the same three fields as getAppDocumentInfoById, but posts them to the video service
     * and parses the reply into VideoDetailsBean.
     */
    @FormUrlEncoded
    @POST("Vip_VideoInfoService.asmx/GetAppVideoInfoById")
    Observable<VideoDetailsBean> getAppVideoInfoById(@Field("token") String appToken,
                                                @Field("id") int id,
                                                @Field("userId") int userId);

    /**
     * The data id is sent as "id" here but as "dataId" in checkDataHaveDown. This call also adds
     * userName, and a null name drops that key.
     */
    @FormUrlEncoded
    @POST("downloadservice.asmx/DownDataOperation")
    Observable<BaseBean> downDataOperation(@Field("token") String appToken,
                                     @Field("id") int id,
                                     @Field("dataType") int dataType,
                                     @Field("userId") int userId,
                                     @Field("userName") String userName);

    /**
     * 查看历史
     * @param appToken
     * @param userId
     * @param type
     * @param pageSize
     * @param currentPage
     * @return
     */
    @FormUrlEncoded
    @POST("Vip_DocumentInfoService.asmx/GetViewListByUser")
    Observable<HistoryListBean> getViewListByUser(@Field("token") String appToken,
                                            @Field("userid") int userId,
                                            @Field("actionType") int type,
                                            @Field("pageSize") int pageSize,
                                            @Field("currentPage") int currentPage);

    /**
     * 意向客户提交事件
     * @param appToken
     * @param userId
     * @param username
     * @param realName
     * @param position
     * @param comPhoneNumber
     * @param email
     * @param phoneNumber
     * @param postCode
     * @param companyName
     * @param projectName
     * @param address
     * @param qqNumber
     * @param province
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("AccountService.asmx/AddOneIntentionVipUser")
    Observable<BaseBean> addOneIntentionVipUser(@Field("token") String appToken,
                                          @Field("userid") int userId,
                                          @Field("username") String username,
                                          @Field("realname") String realName,
                                          @Field("duty") String position,
                                          @Field("phone") String comPhoneNumber,
                                          @Field("email") String email,
                                          @Field("mobile") String phoneNumber,
                                          @Field("postCode") String postCode,
                                          @Field("company") String companyName,
                                          @Field("department") String projectName,
                                          @Field("address") String address,
                                          @Field("qq") String qqNumber,
                                          @Field("province") String province,
                                          @Field("type") String type);
}
