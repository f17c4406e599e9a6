package com.velrono.administrator.vip.api.service;

import com.velrono.administrator.vip.api.RetrofitManager;
import com.velrono.administrator.vip.service.base.BaseApplication;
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
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observable;

/**
 * Each method adds appKey as the first argument, forwards the rest to the Retrofit interface api.ApiService, and returns
 * the result unchanged. Some methods reorder arguments or fill in fixed values.
 */
public class ApiService {
    /**
     * Sent as the first argument of every request.
     */
    private String appKey = "YOUR_APP_KEY";
    private com.velrono.administrator.vip.api.ApiService apiService;
    public ApiService(){
        // Every instance uses the Retrofit interface from RetrofitManager.getInstance().
        apiService = RetrofitManager.getInstance().getApiService();
    }

    /**
     * 邮箱登录，获取验证码或密码,mailServer邮箱服务器
     * */
    public Observable<BaseBean> getEmailCode(String address){
        return apiService.getEmailCode(appKey,address);
    }
    /**
     * 搜索英语栏目下的文章
     * @param tag 标签
     * @param kind 要搜索的类型，0全文搜索 1指搜标题 2指搜索摘要，3指搜索文章内容
     * @param page 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<EnglishListBean> loadEnglishList(String tag, String keyword, int kind, String startTime, int page, int pageSize){
        return apiService.searchEnglishByCustomLabel(appKey,keyword,kind,startTime,page,pageSize);
    }

    /**
     * 加载资料列表
     * @param page 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<DataListBean> loadDataList(int page,int pageSize){
        return apiService.getExclusivePageList(appKey,page,pageSize);
    }

    /**
     * 搜索页面栏目列表
     * */
    public Observable<AllFieldBean> loadAllFields(){
        return apiService.getField(appKey);
    }

    /**
     * 提交用户行为
     * @param id 资料id
     * @param kind 行为类型 1下载 2购买
     * @param userId 用户id
     * @param userName 用户姓名
     * */
    public Observable<BaseBean> submitAction(int id,int kind,int userId,String userName){
        // Forwarded in the same order: id, kind, userId, userName.
        return apiService.downDataOperation(appKey,id,kind,userId,userName);
    }

    /**
     * 加入收藏
     * @param userId 用户Id
     * @param fileId 文件id
     * */
    public Observable<FavriteBean> loadFavorite(int userId,String fileId){
        return apiService.checkFileCatalog(appKey,userId,fileId);
    }

    /**
     * 获取搜索关键词
     * */
    public Observable<KeyWordBean> loadKeyWords(){
        return apiService.getHotTag(appKey);
    }

    /**
     * 检测密保是否存在
     * */
    public Observable<BaseBean> getPwdProtect(String userId){
        return apiService.getPwdProtect(appKey,userId);
    }


    public Observable<RecommendBean> loadRecommend(String limit){
        return apiService.searchRecommendNew(appKey);
    }

    /**
     * 处理资料得分
     * @param id 资料id
     * @param kind 得分类型 20提交访问 21访问 22下载
     * */
    public Observable<BaseBean> getScoreForData(int id,int kind){
        // DetailPresenter sends kind 0 here, which is outside the listed 20, 21 and 22.
        return apiService.getScoreForData(appKey,id,kind);
    }

    /**
     * 英语搜索
     * @param tag 英语标签
     * @param keyword 搜索关键词
     * @param page 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<EnglishListBean> loadEnglishByKeyword(String tag, String keyword, int page, int pageSize){
        return apiService.searchInformationForApp(appKey,tag,keyword,page,pageSize);
    }

    /**
     * 搜索专题
     * @param tag 标签
     * @param kind 要搜索的类型，0全文搜索 1指搜标题 2指搜索摘要，3指搜索文章内容
     * @param page 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<SpecialListBean> loadSpecialList(String tag, String keyword, int kind, String startTime, int page, int pageSize){
        return apiService.searchSpecialByCustomLabel(appKey,keyword,kind,startTime,page,pageSize);
    }

    /**
     * 获取用户vip相关信息
     * */
    public Observable<UserVipInfoBean> loadUserVipInfo(int id){
        // A stored degree of "A", or no stored degree at all, selects the common-user endpoint.
        // Any other value selects the VIP endpoint, so both responses must fit UserVipInfoBean.
        if (BaseApplication.getStringPref(AppContext.userDegreeKey,"A").equals("A"))
            return apiService.getCommonUserInfo(appKey,id);
        else
            return apiService.getUserVipInfo(appKey,id);
    }

    /**
     * 视频详情
     * @param id 视频id
     * @param category 分类（VIP视频 - 0，视频库-1）
     * */
    public Observable<VideoDetailsBean> loadVideoDetails(int id, int category){
        // The interface takes category before id, the reverse of this method's parameters.
        return apiService.getAppVideoInfoById(appKey,category,id);
    }

    /**
     * 搜索视频列表
     * @param tag 标签
     * @param keyword 搜索关键词
     * @param kind 0全文搜索 1指搜标题 2指搜索摘要，3指搜索文章内容
     * @param page 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<VideoListBean> loadVideoList(String tag, String keyword,int kind, String startTime,int page, int pageSize){
        return apiService.searchVideoByCustomLabel(appKey,keyword,kind,startTime,page,pageSize);
    }

    /**
     * 加载视频列表
     * @param category 分类（VIP视频 - 0，视频库-1）
     * @param page 第几页
     * @param pageSize 每页多少条
     * @param order 排序方式（0默认 -1时间 -2热度）
     * @param catalogId 栏目id
     * */
    public Observable<VideoListBean> loadVideoListByType(int category,int page, int pageSize,int order,int catalogId){
        // Forwarded in the same order, so order and catalogId must stay last.
        return apiService.getVideoListForApp(appKey,category,page,pageSize,order,catalogId);
    }

    /**
     * 网校栏目
     * @param category vip视频 - 0 视频库-1
     * */
    public Observable<VideoTypeBean> loadVideoTypes(String category){
        return apiService.getVideoType(appKey);
    }

    /**
     * 账号登录
     * */
    public Observable<LoginBean> login(String userName, String password){
        return apiService.login(appKey,userName,password);
    }

    /**
     * 微信登录
     *@param wxCode 用于获取token和openId或unionId
     * */
    public Observable<LoginBean> loginWithCode(String wxCode){
        return apiService.getUserInfoByWxUnionId(appKey,wxCode);
    }


    /**
     * 栏目及订阅
     *@param type 订阅类型，（订阅栏目-0,最新专供资料订阅-3）
     *@param typeValue 订阅内容，（若为栏目，则为栏目id;若为最新专供资料，则key_value为最新更新时间，格式如20151120000000）
     * */
    public Observable<CustomizedFieldBean> setCustomizedField(int type,String typeValue){
        // type and typeValue are forwarded unchanged. typeValue is a string, so a column id is
        // sent as text as well.
        return apiService.setCustomizedField(appKey,type,typeValue);
    }

    /**
     * 添加评论
     * @param commenter 评论发表人
     * @param commenterName 评论发表人
     * @param commentId 资料id
     * @param commentType 评论类型（资料评论 - 11，专供栏目看法 - 15，专供网络看法 - 14，动态评论 - 13，问一问 - 24，视频看法 - 41，视频栏目看法 - 45，视频网络看法 - 44）
     * @param commentCon 评论内容
     * @param status 状态：默认0 正常
     * @param approvedStatus 审核状态：默认1（0-预通过 1-正常）
     * @param isPublish 是否显示处于活动状态或非活动状态
     * */
    public Observable<BaseBean> publishComment(int commenter, String commenterName, int commentId, int commentType, String commentCon, int status, int approvedStatus, String isPublish){
        // All values are forwarded unchanged in declaration order. The caller chooses status,
        // approvedStatus and isPublish, because no defaults are applied here.
        return apiService.addComment(appKey,commenter,commenterName,commentId,commentType,commentCon,status,approvedStatus,isPublish);
    }

    /**
     * 文件名或目录名添加收藏，返回资料标题和收藏id
     * @param symbol 文件或视频收藏-0，文件或者视频直接收藏-1
     * @param commentCon 收藏内容 资料收藏（文章id，类型，文章标题）
     * @param userId 用户id
     * */
    public Observable<CollectionBean> addFileCatalog(int userId,int symbol,String commentCon){
        // The interface takes userId, symbol and then the content, the same order as this method.
        return apiService.addFileCatalog(appKey,userId,symbol,commentCon);
    }

    /**
     * 提交意向
     * @param name 客户姓名
     * @param phoneNumber 电话
     * @param company 公司企业
     * @param email 提交人邮箱
     * @param content 提交内容
     * @param customAddress 客户地址
     * @param catalog 目录
     * */
    public Observable<BaseBean> addOneIntentionVipUser(String name, String phoneNumber, String email, String company, String department, String content, String customAddress, String catalog){
        // The interface takes these values by position. Fields the form does not collect are sent
        // as 0 or empty strings, and the given values must stay in their slots: name, phone,
        // address, email, company, department, then content and catalog last.
        return apiService.addOneIntentionVipUser(appKey,0,"",name,phoneNumber,"",customAddress,email,"",company,department,"","",content,catalog);
    }

    /**
     * 保存浏览记录（0资料，1视频，2报道，3新闻）
     * @param kind 种类（0资料，1视频，2报道，3新闻）
     * */
    public Observable<BaseBean> saveBrowseHistory(int userId, String userName, String userIp, int kind){
        // userIp is passed as given. It is not looked up here.
        return apiService.addPlayAction(appKey,userId,userName,userIp,kind);
    }

    /**
     * 按key删除收藏
     * @param fileId 文件id
     * */
    public Observable<CollectionBean> deleteCatalogFile(String fileId){
        return apiService.deleteCatalogFile(appKey,fileId);
    }

    /**
     * 资料是否被授权
     * @param userId 用户Id
     * @param dataId 资料Id
     * @param userLevel 用户级别（普通用户 - 0，一般用户 - 1，特殊用户VIPA - 2，特殊用户VIPV - 3,VIP升级版 - 4,钻石VIP - 5）
     * */
    public Observable<BaseBean> postBaseTriple(int userId,int dataId,int userLevel){
        // Forwarded in the same order, userId before dataId, so callers must keep that order.
        return apiService.checkDataHaveDown(appKey,userId,dataId,userLevel);
    }

    /**
     * 检测用户名是否被占用
     * @param userName
     * */
    public Observable<BaseBean> checkUserName(String userName){
        return apiService.checkUserName(appKey,userName);
    }

    /**
     * 按日期获取最新技法动态资料
     * @param userId
     * @param currentPage
     * @param pageSize
     * */
    public Observable<NewBean> loadNews(int userId,int currentPage,int pageSize){
        return apiService.getCustomizedInformationByDate(appKey,userId,currentPage,pageSize);
    }


    /**
     * 按Id获取最新技法动态资料
     * @param userId
     * */
    public Observable<NewBean> loadNewById(int userId){
        return apiService.getCustomizedInformation(appKey,userId);
    }

    /**
     * 获取手机验证码
     *  @param mobile 手机号码
     * */
    public Observable<BaseBean> getMobileCode(String mobile){
        return apiService.getMobileCode(appKey,mobile);
    }
    /**
     * 检验手机验证码
     *  @param mobileValidateCode 验证码
     * */
    public Observable<BaseBean> getMobileValidateCode(String mobileValidateCode){
        return apiService.getMobileValidateCode(appKey,mobileValidateCode);
    }

    /**
     * 按目录获取收藏
     * @param userId 用户id
     * @param directoryId 目录id
     * @param currentPage 第几页
     * */
    public Observable<MyCollectionBean> loadMyCollections(int userId,int directoryId,int currentPage){
        // No page size is sent here, unlike the other list calls.
        return apiService.getCatalogFileList(appKey,userId,directoryId,currentPage);
    }

    /**
     * 获取历史记录
     * @param userId 用户Id
     * @param resourceKindId 种类（0资料，1视频，2报道，3新闻）
     * @param currentPage 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<HistoryListBean> loadHistory(int userId, int resourceKindId, int currentPage, int pageSize){
        // resourceKindId uses the same kind numbers as saveBrowseHistory.
        return apiService.getViewListByUser(appKey,userId,resourceKindId,currentPage,pageSize);
    }

    /**
     * 按专题获取英语信息
     * @param tradeId 专题id
     * @param currentPage 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<EnglishListBean> loadEnglishSpecial(int tradeId, int currentPage, int pageSize){
        return apiService.getVipInformationByFieldId(appKey,tradeId,currentPage,pageSize);
    }

    /**
     * 按栏目获取英语信息
     * @param tradeId 专题id
     * @param currentPage 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<EnglishListBean> loadEnglishPage(int tradeId, int currentPage, int pageSize){
        return apiService.getVipInformationByTradeId(appKey,tradeId,currentPage,pageSize);
    }

    public Observable<RechargeBean> recharge(String outTradeNo, int totalFee, String orderId, int configType, int configValue){
        // All five values go to prePay unchanged and in the same order.
        return apiService.prePay(appKey,outTradeNo,totalFee,orderId,configType,configValue);
    }

    /**
     * 重置密码
     * @param uid 用户id
     * @param pwd 新密码
     * */
    public Observable<ResetPwdBean> resetPassword(String uid, String pwd){
        return apiService.resetUserPwdByUid(appKey,uid,pwd);
    }

    /**
     * 修改密码
     * @param userId 用户id
     * @param oldPassword 原密码
     * @param newPassword 新密码
     * */
    public Observable<BaseBean> revisePassword(int userId, String oldPassword, String newPassword){
        return apiService.revisePassword(appKey,userId,oldPassword,newPassword);
    }

    /**
     * 修改问题答案
     * @param id
     * @param questionOne 问题1
     * @param questionOneAnswer 问题1的答案
     * */
    public Observable<BaseBean> revisePwdProtect(int id,String questionOne,String questionOneAnswer){
        return apiService.revisePwdProtect(appKey,id,questionOne,questionOneAnswer);
    }

    /**
     * @param eMail 邮箱
     * @param mobile 手机号码.
     * @param qQ qq.
     * @param payAuthenticationCode 工号
     * @param address 地址.
     * @param postalCode 邮政编码
     * @param provinceName 省份名称
     * @param cityName 城市名称
     * @param remark 备注
     * */
    public Observable<BaseBean> updateUserInfo(String eMail,String mobile,String qQ,String payAuthenticationCode,String address,String postalCode,String provinceName,String cityName,String remark){
        // User id, enterprise, department and duty are read from stored preferences, not from the
        // caller. With no stored user the id sent is 0 and those three strings are empty.
        return apiService.updateUserInfo(appKey, BaseApplication.getIntPref(AppContext.userIdKey,0), BaseApplication.getStringPref(AppContext.enterpriseNameKey,""), BaseApplication.getStringPref(AppContext.departmentKey,""), BaseApplication.getStringPref(AppContext.dutyKey,""),eMail,mobile,qQ,payAuthenticationCode,address,postalCode,provinceName,cityName,remark);
    }

    /**
     * 根据id更新unionId
     * @param uuid
     * @param unionId
     * @param sex
     * */
    public Observable<BaseBean> updateWeXinUnionId(int uuid,String unionId,String sex){
        // uuid is an int even though its name suggests otherwise, and it is sent as the user id.
        return apiService.updateWeXinUnionId(appKey,uuid,unionId,sex);
    }

    /**
     * 用户注册
     * @param email 邮箱
     * @param mobile 手机号码.
     * @param qq qq.
     * @param password 密码.
     * */
    public Observable<BaseBean> userRegister(String email, String mobile, String qq, String password){
        return apiService.userRegister(appKey,email,mobile,qq,password);
    }

    /**
     * 获取评论列表
     * @param articleId 文章Id
     * @param commentType 评论种类
     * @param currentPage 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<CommentListBean> loadComments(int articleId,int commentType,int currentPage,int pageSize){
        return apiService.getCommentList(appKey,articleId,commentType,currentPage,pageSize);
    }

    /**
     * 获取个性化栏目资料
     * @param id
     * */
    public Observable<CustomizedFieldBean> loadCustomFieldById(int id){
        return apiService.getCustomizedField(appKey,id);
    }

    /**
     * 详情页
     * @param userId 用户id
     * @param id 文档id
     * */
    public Observable<DataDetailsBean> loadDataDetails(int userId, int id){
        // id is passed before userId, the reverse of this method's parameters.
        return apiService.getAppDocumentInfoById(appKey,id,userId);
    }

    /**
     * 根据 不同的 最后更新时间 获取 资料列表
     * @param lastTime 最后更新时间
     * @param recentCount 最近时间长度，用来判断 hot
     * @param kind 文档类别.
     * @param keyId 关键词id.
     * @param page 第几页
     * @param pageSize 每页多少条
     * */
    public Observable<DataListBean> loadDataListByIds(int lastTime, int recentCount, int kind, int keyId, int page, int pageSize){
        // lastTime is an int, so any time value must fit in 32 bits.
        return apiService.getDocumentList(appKey,lastTime,recentCount,kind,keyId,page,pageSize);
    }

}
