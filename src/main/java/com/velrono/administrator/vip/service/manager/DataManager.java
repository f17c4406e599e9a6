package com.velrono.administrator.vip.service.manager;

import com.velrono.administrator.vip.service.RetrofitHelper;
import com.velrono.administrator.vip.service.RetrofitService;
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
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observable;

/**
 * Thin wrapper over RetrofitService. Each method returns the service's Observable unchanged and
 * maps its own parameters onto the service's positional arguments, sometimes in a different order.
 */
public class DataManager {

    /**
     * Passed as the first argument of most service calls. Some methods pass a literal "" in that
     * slot instead.
     */
    private String Token = "";
    private RetrofitService mRetrofitService;

    public DataManager() {
        // Taken once at construction. Every call below goes through this instance.
        mRetrofitService = RetrofitHelper.getInstance().getServer();
    }


    public Observable<RecommendBean> getRecommend(String token) {
        return mRetrofitService.getRecommend(token);
    }


    public Observable<VideoTypeBean> getVideoType(String token) {
        return mRetrofitService.getVideoType(token);
    }


    /**
     * Unlike most methods here, no Token is sent for this list or the two that follow.
     */
    public Observable<VideoListBean> getVideoList(String TypeCode, String Keyword, int SortType, String HourNum, int page, int pageSize) {
        return mRetrofitService.getVideoList(TypeCode, Keyword, SortType, HourNum, page, pageSize);
    }


    public Observable<SpecialListBean> getSpecialList(String TypeCode, String Keyword, int SortType, String HourNum, int page, int pageSize) {
        return mRetrofitService.getSpecialList(TypeCode, Keyword, SortType, HourNum, page, pageSize);
    }


    public Observable<EnglishListBean> getEnglishList(String TypeCode, String Keyword, int SortType, String HourNum, int page,
                                                      int pageSize) {
        return mRetrofitService.getEnglishList(TypeCode, Keyword, SortType, HourNum, page, pageSize);
    }

    public Observable<DataListBean> getDataList(int typeId, int fieldId, int tradeId, int SortType, int page, int pageSize) {
        // After Token, typeId, fieldId, tradeId and SortType keep their order, then page and
        // pageSize.
        return mRetrofitService.getDataList(Token, typeId, fieldId, tradeId, SortType, page, pageSize);
    }

    public Observable<AllFieldBean> getField() {
        return mRetrofitService.getField(Token);
    }


    public Observable<UserVipInfoBean> getUserVipInfo(int UserId) {
        // Passes "" rather than Token as the first argument.
        return mRetrofitService.getUserVipInfo("", UserId);
    }

    /**
     * 资料列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<DataListBean> getVelronoDataList(int page, int pageSize) {
        return mRetrofitService.getVelronoDataList(Token, page, pageSize);

    }

    /**
     * 资料详情
     *
     * @param UserId
     * @param id
     * @return
     */
    public Observable<DataDetailsBean> getDataDetails(int UserId, int id) {
        // The caller passes the user ID first.
        return mRetrofitService.getDataDetails(Token, id, UserId);

    }

    /**
     * 自动评分
     *
     * @param id
     * @param infoType
     * @return
     */
    public Observable<BaseBean> getScore(int id, int infoType) {
        return mRetrofitService.getScore(Token, id, infoType);
    }

    /**
     * 资料评论列表
     *
     * @param Id
     * @param Type
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<CommentListBean> getComment(int Id, int Type, int page, int pageSize) {
        return mRetrofitService.getComment(Token, Id, Type, page, pageSize);
    }

    /***
     * 获取资料下载地址
     * @param Id
     * @param dataType
     * @param userId
     * @param userName
     * @return
     */
    public Observable<BaseBean> getFileUrl(int Id, int dataType, int userId, String userName) {
        // Forwarded after Token in the same order as this method's parameters.
        return mRetrofitService.getFileUrl(Token, Id, dataType, userId, userName);

    }

    /**
     * 判断是否收藏过
     *
     * @param userId
     * @param Id
     * @param type
     * @return
     */
    public Observable<FavriteBean> getIsFavorite(int userId, int Id, int type) {
        // Passes "" rather than Token, as AddMyCollection and CancelMyCollection also do.
        return mRetrofitService.getIsFavorite("", userId, Id, type);
    }

    /**
     * 添加收藏
     *
     * @param userId
     * @param Id
     * @param Title
     * @param Type
     * @return
     */
    public Observable<CollectionBean> AddMyCollection(int userId, int Id, String Title, int Type) {
        // Type must use the same value as getIsFavorite for the same kind of item.
        // DataDetailsPresenter uses 2 for both.
        return mRetrofitService.getAddFavorite("", userId, Id, Title, Type);

    }

    /**
     * 取消收藏
     *
     * @param Id
     * @return
     */
    public Observable<CollectionBean> CancelMyCollection(int Id) {
        // Only the id is sent; no user ID goes with it.
        return mRetrofitService.getCancelFavorite("", Id);
    }

    /**
     * VIP资源列表
     *
     * @param fieldId
     * @param page
     * @param pageSize
     * @return
     */

    public Observable<EnglishListBean> GetVipInformationByFieldId(int fieldId, int page, int pageSize) {


        return mRetrofitService.GetVipInformationByFieldId(Token, fieldId, page, pageSize);
    }


    /**
     * VIP试听列表
     * @param typeId
     * @param fieldId
     * @param tradeId
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<VideoListBean> getVideoListForApp(int typeId, int fieldId, int tradeId, int page, int pageSize) {


        // Same filter order as getDataList but without SortType.
        return mRetrofitService.getVideoListForApp(Token,typeId,fieldId,tradeId,page,pageSize);
    }

    /**
     * 视频详情
     *
     * @param UserId
     * @param id
     * @return
     */
    public Observable<VideoDetailsBean> getVideoDetails(int UserId, int id) {
        // The caller passes the user ID first, as in getDataDetails.
        return mRetrofitService.getVideoDetails(Token, id, UserId);
    }



    /**
     * VIP资源播放添加日志
     *
     * @return
     */
    public Observable<BaseBean> AddPlayAction(int id, String name, String ip, int userId) {


        return mRetrofitService.AddPlayAction(Token, id, name, ip, userId);
    }

    /**
     * VIP解析用户信息
     * @param name
     * @param perName
     * @param tel
     * @param mobile
     * @param email
     * @param address
     * @param tradeVip
     * @param otherRequest
     * @return
     */
    public Observable<BaseBean> AddOneIntentionVipUser(String name, String perName, String tel, String mobile, String email, String address, String tradeVip, String otherRequest) {


        // Positional. After Token come 0 and "", then name, perName, "", tradeVip, tel, "",
        // mobile, email, two "", address and otherRequest. The blanks fill fields this method has
        // no parameter for, and tradeVip moves ahead of tel.
        return mRetrofitService.AddOneIntentionVipUser(Token,0, "",name,perName, "",tradeVip,tel, "", mobile, email, "", "", address, otherRequest);
    }

    /**
     * 五星资源列表
     *
     * @param typeCode
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<EnglishListBean> GetVipInformationByTradeId(int typeCode, int page, int pageSize) {

        return mRetrofitService.GetVipInformationByTradeId(Token, typeCode, page, pageSize);

    }


    /**
     * 修改个人信息
     */

    public Observable<BaseBean> UpdateUserInfo(String RealName,
                                               String Phone, String Mobile, String Email, String QQ,
                                               String Province, String City, String Address, String Postalcode) {

        // User ID, enterprise name, department and duty are read from AppContext, not taken as
        // parameters. The remaining arguments follow in parameter order.
        return mRetrofitService.UpdateUserInfo("", AppContext.get(AppContext.UserID, 0),
                AppContext.get(AppContext.EnterpriseName, ""),
                AppContext.get(AppContext.Department, ""), AppContext.get(AppContext.Duty, ""),
                RealName,
                Phone, Mobile,
                Email, QQ,
                Province, City,
                Address, Postalcode);

    }

    /**
     * 我的收藏列表
     */

    public Observable<MyCollectionBean> GetMyCollection(int UserId) {

        // Passes "" rather than Token.
        return mRetrofitService.GetMyCollection("", UserId);
    }

    /**
     * 获取用户的浏览记录（新接口）
     */

    public Observable<HistoryListBean> GetViewListByUser(int UserId, int currentPage, int ModelType, int pageSize) {
        // currentPage comes before ModelType and pageSize is last. The order differs from the
        // other list calls, where page and pageSize sit side by side.
        return mRetrofitService.GetViewListByUser(Token, UserId, currentPage, ModelType, pageSize);
    }

    /**
     * 消息列表
     *
     * @param page
     * @param pageSize
     * @return
     */

    public Observable<NewBean> GetMessageList(int page, int pageSize) {

        return mRetrofitService.GetMessageList(Token, page, pageSize);

    }

    /**
     * 添加评论
     *
     * @param UserId
     * @param UserName
     * @param AutoID
     * @param ModelType
     * @param Content
     * @param IsPing
     * @param IsVideo
     * @param FontSize
     * @return
     */

    public Observable<BaseBean> AddComment(int UserId, String UserName, int AutoID,
                                           int ModelType, String Content, int IsPing, int IsVideo, String FontSize) {
        // IsPing, IsVideo and FontSize are forwarded unchanged. CommentListPresenter sends 0, 0
        // and "".
        return mRetrofitService.AddComment(Token, UserId, UserName, AutoID, ModelType, Content, IsPing, IsVideo, FontSize);
    }

    /**
     * 修改密码
     *
     * @param UserId
     * @param CurrentPassword
     * @param Password
     * @return
     */

    public Observable<BaseBean> RevisePassword(int UserId, String CurrentPassword, String Password) {
        return mRetrofitService.RevisePassword(Token, UserId, CurrentPassword, Password);
    }

    /**
     * 修改密保
     *
     * @param UserId
     * @param PwdProtectQuestion
     * @param PwdProtectAnswer
     * @return
     */

    public Observable<BaseBean> RevisePwdProtect(int UserId, String PwdProtectQuestion, String PwdProtectAnswer) {
        return mRetrofitService.RevisePwdProtect(Token, UserId, PwdProtectQuestion, PwdProtectAnswer);
    }

    /**
     * 支付宝预支付
     *
     * @param action
     * @param UserId
     * @param amount
     * @param type
     * @param bid
     * @return
     */
    public Observable<RechargeBean> PrePay(String action, int UserId, String amount, int type, int bid) {

        // amount is a String and is forwarded as-is, with Token placed before action.
        return mRetrofitService.PrePay(Token, action, UserId, amount, type, bid);


    }

    /**
     * 注册获取短信验证码
     *
     * @param phone
     */

    public Observable<BaseBean> GetMobileValiteCode(String phone) {
        return mRetrofitService.GetMobileValiteCode(Token, phone);

    }

    /**
     * 注册
     *
     * @param userName
     * @param password
     * @param phone
     * @param email
     */
    public Observable<BaseBean> UserRegister(String userName, String password, String phone, String email) {
        return mRetrofitService.UserRegister(Token, userName, password, phone, email);
    }

    /**
     * 验证用户名是否存在
     *
     * @param UserName
     * @return
     */
    public Observable<BaseBean> CheckUserName(String UserName) {


        return mRetrofitService.CheckUserName(Token, UserName);
    }

    /**
     * 查询资料是否下载过
     *
     * @param id
     * @param userId
     * @param type
     * @return
     */
    public Observable<BaseBean> CheckDataHaveDown(int id, int userId, int type) {

        return mRetrofitService.CheckDataHaveDown(Token, id, userId, type);
    }


    /**
     * 通过用户名发送邮箱找回密码链接
     *
     * @param userName
     * @return
     */

    public Observable<BaseBean> getEmailCodeUrl(String userName) {
        return mRetrofitService.getEmailCodeUrl(Token, userName);

    }

    /**
     * 获取问题
     *
     * @param userName
     * @return
     */
    public Observable<BaseBean> getPwdProtectUrl(String userName) {
        return mRetrofitService.getPwdProtectUrl(Token, userName);
    }

    /**
     * 重置密码
     *
     * @param userId
     * @param pwd
     * @return
     */
    public Observable<ResetPwdBean> ResetUserPwdByUid(String userId, String pwd) {
        // userId is a String here, unlike the int user IDs elsewhere.
        return mRetrofitService.ResetUserPwdByUid(Token, userId, pwd);

    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    public Observable<BaseBean> GetMobileCode(String phone) {
        return mRetrofitService.GetMobileCode(Token, phone);
    }

    /**
     * 登录注册界面
     *
     * @param userName
     * @param pwd
     */
    public Observable<LoginBean> login(String userName, String pwd) {


        // Passes "" rather than Token.
        return mRetrofitService.login("", userName, pwd);
    }

    /**
     * 查询
     *
     * @param ServiceAreaId
     * @param Keywords
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<EnglishListBean> getSearchInformation(String ServiceAreaId, String Keywords,
                                                            int page, int pageSize) {
        return mRetrofitService.getSearchInformation("", ServiceAreaId, Keywords, page, pageSize);


    }

}
