/*
 * Drives a video detail screen, where each public method issues one model request. Most of these
 * requests carry the user id read from userIdKey (0 as fallback). Each subscribes on the IO
 * scheduler, observes on the Android main thread, and adds its subscription to the inherited
 * subscriptions. Except in addRecord, onNext stores the response in a field and onCompleted reads
 * it to pick a VideoDetailView callback. Errors print their stack trace. buyOrDownload,
 * loadFavorite, deleteCollection and addCollection also send a fallback to the view, while the
 * other methods only log.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.VideoDetailView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CollectionBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.entity.VideoDetailsBean;
import com.velrono.administrator.vip.utils.AppContext;

public class VideoDetailPresenter extends BasePresenter<VideoDetailView> {

    /**
     * Each field holds the latest response of one request kind, written in onNext and read in the
     * matching onCompleted. Java starts them as null.
     */
    VideoDetailsBean videoDetails;
    BaseBean scoreResult;
    BaseBean downloadBean;
    BaseBean collectBean;
    CommentListBean commentList;
    FavriteBean favriteBean;
    CollectionBean collectionBean;
    CollectionBean deleteResult;
    UserVipInfoBean vipInfo;

    public VideoDetailPresenter(VideoDetailView view) {
        super(view);
    }

    public void loadVideoDetails(int vid){
        subscriptions.add(model.loadVideoDetails(BaseApplication.getIntPref(AppContext.userIdKey,0), vid).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<VideoDetailsBean>() {
            @Override
            public void onNext(VideoDetailsBean videoDetailsBean) {
                videoDetails = videoDetailsBean;
            }

            @Override
            public void onCompleted() {
                // Only the exact result failed counts as an error. Any other value shows the video
                // with the getSign and getSignPreview values.
                if (videoDetails.getResult().equals("failed")){
                    view.showVideoError();
                }else {
                    view.showVideo(videoDetails.getData(),videoDetails.getSign(),videoDetails.getSignPreview());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // No view callback happens here, so after a failed request the screen gets neither
                // a video nor showVideoError.
                throwable.printStackTrace();
            }
        }));
    }
    // 1下载，其他购买
    public void buyOrDownload(int vid, final int type){
        // type does not reach the request, which is sent with 1, the user id and the stored user
        // name (empty string as fallback). type only chooses the messages and whether the data
        // goes on as a download URL.
        subscriptions.add(model.submitAction(vid, 1, BaseApplication.getIntPref(AppContext.userIdKey,0), BaseApplication.getStringPref(AppContext.userNameKey, "")).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                downloadBean = baseBean;
            }

            @Override
            public void onCompleted() {
                // Success needs both result success and non-empty data. For example, result
                // success with data "" still falls to the failure message, as does any other
                // result.
                if (downloadBean.getResult().equals("success")){
                    if (!downloadBean.getData().equals("")){
                        if (type==1){
                            // For type 1 the toast comes first and then the data string goes to
                            // showDownloadUrl. Any other type only gets a toast.
                            view.showToast("开始下载，可在手机消息栏查看下载进度！");
                            view.showDownloadUrl(downloadBean.getData());
                        }else{
                            view.showToast("购买成功！");
                        }
                    }else{
                        if (type==1) {
                            view.showFailure("下载失败");
                        }else{
                            view.showFailure("购买失败");
                        }
                    }
                }else{
                    if (type==1) {
                        view.showFailure("下载失败");
                    }else{
                        view.showFailure("购买失败");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                // A failed request shows the same type-dependent failure message as a rejected
                // response.
                if (type==1) {
                    view.showFailure("下载失败");
                }else{
                    view.showFailure("购买失败");
                }
            }
        }));
    }

    public void loadFavorite(String type){
        subscriptions.add(model.loadFavorite(BaseApplication.getIntPref(AppContext.userIdKey,0), type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<FavriteBean>() {
            @Override
            public void onNext(FavriteBean result) {
                favriteBean = result;
            }

            @Override
            public void onCompleted() {
                // The server's message string serves as the status, passed along with the whole
                // bean.
                view.showFavorite(favriteBean.getMessage(),favriteBean);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                // favriteBean still holds the previous call's response, or null if none arrived,
                // when it is sent along with fail.
                view.showFavorite("fail",favriteBean);
            }
        }));
    }

    /**
     * The returned data string goes to the view unchanged as the score. Errors are only
     * logged.
     */
    public void loadScore(final int id) {
        subscriptions.add(model.getScoreForData(id, 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean result) {
                scoreResult = result;
            }

            @Override
            public void onCompleted() {
                view.showScore(scoreResult.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void loadComments(int id) {
        // The id is sent with three fixed arguments, and the whole response bean, not just its
        // list, goes to the view.
        subscriptions.add(model.loadComments(id, 12, 1, 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<CommentListBean>() {
            @Override
            public void onNext(CommentListBean result) {
                commentList=result;
            }

            @Override
            public void onCompleted() {
                view.showCommentList(commentList);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));

    }

    public void toggleCollect(int id) {
        // Sends id, the user id and 1, and the server reply alone decides the state that is shown.
        subscriptions.add(model.postBaseTriple(id,BaseApplication.getIntPref(AppContext.userIdKey,0), 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                collectBean = baseBean;
            }

            @Override
            public void onCompleted() {
                // Any result other than exactly failed, including an empty one, shows the item as
                // favourited. For example, success gives showFavoriteState(true).
                if (collectBean.getResult().equals("failed")){
                    view.showFavoriteState(false);
                }else{
                    view.showFavoriteState(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void deleteCollection(String fileId){
        // Only the file id is sent, without the user id.
        subscriptions.add(model.deleteCatalogFile(fileId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<CollectionBean>() {
            @Override
            public void onNext(CollectionBean result) {
                deleteResult = result;
            }

            @Override
            public void onCompleted() {
                // The raw result string goes to the view, while onError sends fail instead.
                view.showCollectState(deleteResult.getResult());
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                view.showCollectState("fail");
            }
        }));
    }


    public void addCollection(int id,String type){
        subscriptions.add(model.addFileCatalog(BaseApplication.getIntPref(AppContext.userIdKey,0), id,type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<CollectionBean>() {
            @Override
            public void onNext(CollectionBean result) {
                collectionBean = result;
            }

            @Override
            public void onCompleted() {
                // getData supplies the int id for showCollectResult. On error the view gets fail
                // and 0.
                view.showCollectResult(collectionBean.getResult(),collectionBean.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                view.showCollectResult("fail",0);
            }
        }));
    }

    public void addRecord(int vid,String type,String size){
        // The response is ignored and nothing reaches the view, whatever the outcome.
        subscriptions.add(model.saveBrowseHistory(vid,type,size, BaseApplication.getIntPref(AppContext.userIdKey,0)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean result) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void loadVipInfo() {

        subscriptions.add(model.loadUserVipInfo(BaseApplication.getIntPref(AppContext.userIdKey,0)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<UserVipInfoBean>() {
            @Override
            public void onNext(UserVipInfoBean infoBean) {
                vipInfo = infoBean;
            }

            @Override
            public void onCompleted() {
                // The whole bean is handed to the view. On error only the stack trace is printed,
                // so the view is not called.
                view.showVipInfo(vipInfo);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }
}
