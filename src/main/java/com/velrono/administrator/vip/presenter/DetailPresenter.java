/*
 * Backs the document detail screen. Each method starts one request from the inherited model on an
 * IO thread and handles the result on the Android main thread, adding its subscription to the
 * inherited subscriptions. Each subscriber stores the response in a field in onNext, and
 * onCompleted reads that field to pick the view call. User id and name are read from stored
 * preferences on every call, defaulting to 0 and an empty string. Several handlers only print
 * errors, so the view is not told about those failures.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.DetailView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CollectionBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Subscriber;

public class DetailPresenter extends BasePresenter<DetailView> {
    /**
     * Each field holds the latest response of one request kind. A later response of the same kind
     * replaces it.
     */
    BaseBean purchaseResult;
    BaseBean downloadResult;
    FavriteBean favoriteResult;
    BaseBean scoreResult;
    UserVipInfoBean vipInfo;
    CommentListBean commentPage;
    DataDetailsBean dataDetails;
    CollectionBean deleteResult;
    CollectionBean collectionResult;
    public DetailPresenter(DetailView view) {
        super(view);
    }

    public void addCollection(int fileId,String fileName) {
        // After the stored user id, fileId and fileName fill the second and third parameters of
        // addFileCatalog, which ApiService names symbol and content.
        subscriptions.add(model.addFileCatalog(BaseApplication.getIntPref(AppContext.userIdKey,0),fileId,fileName).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<CollectionBean>() {
            @Override
            public void onNext(CollectionBean collectionBean) {
                collectionResult = collectionBean;
            }

            @Override
            public void onCompleted() {
                // The result string and the returned data go to the view unchanged. On error the
                // view gets fail with 0 instead.
                view.showCollectResult(collectionResult.getResult(),collectionResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showCollectResult("fail",0);
            }
        }));

    }

    public void deleteCollection(String fileId) {
        subscriptions.add(model.deleteCatalogFile(fileId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<CollectionBean>() {
            @Override
            public void onNext(CollectionBean collectionBean) {
                deleteResult = collectionBean;
            }

            @Override
            public void onCompleted() {
                // The view receives the raw result string, or fail when the request errors.
                view.showCollectState(deleteResult.getResult());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showCollectState("fail");
            }
        }));
    }

    public void checkPurchase(int dataId) {
        // The third argument, the user level, is fixed at 0.
        subscriptions.add(model.postBaseTriple(dataId,BaseApplication.getIntPref(AppContext.userIdKey,0),0).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                purchaseResult = baseBean;
            }

            @Override
            public void onCompleted() {
                // Only the exact result failed maps to false. Any other string shows true. Errors
                // are only printed, so the view keeps whatever state it had.
                if (purchaseResult.getResult().equals("failed"))
                    view.showFavoriteState(false);
                else view.showFavoriteState(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    public void loadComments(int id){
        // Uses fixed comment type 11, which ApiService documents as document comments, and
        // requests page 1 with a page size of 1. The whole response is passed to the view without
        // checking its result.
        subscriptions.add(model.loadComments(id,11,1,1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommentListBean>() {
            @Override
            public void onNext(CommentListBean commentListBean) {
                commentPage = commentListBean;
            }

            @Override
            public void onCompleted() {
                view.showCommentList(commentPage);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    public void loadDataDetails(int id) {
        subscriptions.add(model.loadDataDetails(BaseApplication.getIntPref(AppContext.userIdKey,0),id).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<DataDetailsBean>() {
            @Override
            public void onNext(DataDetailsBean dataDetailsBean) {
                dataDetails = dataDetailsBean;
            }

            @Override
            public void onCompleted() {
                // Only the result failed routes to showError. Any other string shows the details
                // data.
                if (dataDetails.getResult().equals("failed"))
                    view.showError();
                else view.showDetails(dataDetails.getData());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    public void downloadOrBuy(int dataId, final int type){
        // The action kind sent is fixed at 0. The type argument only decides which messages the
        // view receives.
        subscriptions.add(model.submitAction(dataId,0,BaseApplication.getIntPref(AppContext.userIdKey,0),BaseApplication.getStringPref(AppContext.userNameKey,"")).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                downloadResult = baseBean;
            }

            @Override
            public void onCompleted() {
                // Success needs both the result success and a non-empty data string. For example,
                // type 1 with result success and empty data shows the download-failure message.
                if (downloadResult.getResult().equals("success")) {
                    if (!downloadResult.getData().equals("")) {
                        // Type 1 is handled as a download that hands the data string to the view
                        // as the URL. Any other value is treated as a purchase and only shows the
                        // purchase-success toast.
                        if (type == 1){
                            view.showToast("开始下载，可在手机消息栏查看下载进度！");
                            view.showDownloadUrl(downloadResult.getData());
                        }
                        else view.showToast("购买成功！");
                    }
                    else {
                        if (type == 1)
                            view.showFailure("下载失败");
                        else view.showFailure("购买失败");
                    }
                }
                else {
                    if (type == 1)
                        view.showFailure("下载失败");
                    else view.showFailure("购买失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (type == 1)
                    view.showFailure("下载失败");
                else view.showFailure("购买失败");
            }
        }));
    }

    public void loadFavorite(String dataId){
        subscriptions.add(model.loadFavorite(BaseApplication.getIntPref(AppContext.userIdKey,0),dataId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<FavriteBean>() {
            @Override
            public void onNext(FavriteBean favoriteBean) {
                favoriteResult = favoriteBean;
            }

            @Override
            public void onCompleted() {
                // The view gets the message text, not the result, together with the whole
                // response. On error it gets fail with whatever response was stored before, which
                // is null if no earlier call completed.
                view.showFavorite(favoriteResult.getMessage(),favoriteResult);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showFavorite("fail",favoriteResult);
            }
        }));
    }

    public void loadScore(int dataId) {
        // The score kind is fixed at 0.
        subscriptions.add(model.getScoreForData(dataId,0).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                scoreResult = baseBean;
            }

            @Override
            public void onCompleted() {
                // The data string of the score response is handed to the view as the score.
                view.showScore(scoreResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    public void loadVipInfo(){
        // loadUserVipInfo chooses the common or VIP endpoint from the stored user degree. The
        // response reaches the view without any result check.
        subscriptions.add(model.loadUserVipInfo(BaseApplication.getIntPref(AppContext.userIdKey,0)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserVipInfoBean>() {
            @Override
            public void onNext(UserVipInfoBean userVipInfoBean) {
                vipInfo = userVipInfoBean;
            }

            @Override
            public void onCompleted() {
                view.showVipInfo(vipInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }));
    }
}
