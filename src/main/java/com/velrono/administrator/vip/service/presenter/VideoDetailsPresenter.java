/*
 * Drives a video detail screen: each public method starts one request through the inherited
 * manager, runs it on an RxJava io thread and delivers its callbacks on the Android main thread.
 * Every Observer follows the same two-step pattern: onNext stores the response in a field, then
 * onCompleted reads that field and pushes the result into mRootView. Each subscription is added to
 * mCompositeSubscription. In RxJava 1 onCompleted does not follow onError, so after a failure any
 * view update comes from onError alone, and some methods only print the stack trace there.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CollectionBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.entity.VideoDetailsBean;
import com.velrono.administrator.vip.service.view.VideoDetailsView;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoDetailsPresenter extends Presenter<VideoDetailsView> {
    /**
     * Each underscore field holds the latest reply of one request type, written by onNext and read
     * by onCompleted; calling the same method again overwrites it.
     */
    VideoDetailsBean _videoDetailsBean;
    CommentListBean _commentListBean;
    BaseBean _scoreBean;
    BaseBean _fileUrlBean;
    BaseBean _haveDownBean;

    FavriteBean _favriteBean;
    CollectionBean _cancelCollectionBean;
    CollectionBean _addCollectionBean;

    UserVipInfoBean _userVipInfoBean;

    public VideoDetailsPresenter(VideoDetailsView rootView) {
        super(rootView);
    }

    /**
     * 获取视频详细信息
     *
     * @param dataID
     */
    public void getDataDetails(int dataID) {
        // The user ID read from AppContext is sent with dataID; if the stream fails, only the
        // stack trace is printed and the view gets no callback at all.
        mCompositeSubscription.add(manager.getVideoDetails(AppContext.get(AppContext.UserID, 0) ,dataID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        // Only the exact result "failed" routes to Error; any other result, for
                        // example "success" or "error", sends the bean's data to setViewText.
                        if (_videoDetailsBean.getResult().equals("failed")) {
                            mRootView.Error();
                        } else {
                            mRootView.setViewText(_videoDetailsBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(VideoDetailsBean videoDetailsBean) {
                        // RxJava delivers onNext before onCompleted, so when a reply was emitted,
                        // onCompleted reads this request's bean.
                        _videoDetailsBean = videoDetailsBean;
                    }
                }));
    }

    public void getScore(int vipDataID) {
        // The second argument is a fixed 1, and the reply's data string goes straight to setScore
        // with no check of its result.
        mCompositeSubscription.add(manager.getScore(vipDataID, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        mRootView.setScore(_scoreBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        _scoreBean = baseBean;
                    }
                }));

    }

    public void getComment(int dataid) {
        // Every argument after dataid is fixed, so only dataid changes between calls; the whole
        // CommentListBean, not just its list, goes to setComment.
        mCompositeSubscription.add(manager.getComment(dataid, 12, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {
                    @Override
                    public void onCompleted() {
                        mRootView.setComment(_commentListBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CommentListBean commentListBean) {
                        _commentListBean = commentListBean;
                    }
                }));
    }

    public void getFileUrl(int dataid) {
        // Sends the data ID, a fixed 1, and the user ID and user name that AppContext returns.
        mCompositeSubscription.add(manager.getFileUrl(dataid,1,  AppContext.get(AppContext.UserID, 0) ,AppContext.get(AppContext.UserName, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // Unlike getDataDetails, this needs the exact result "success"; a reply
                        // with result "ok" and a valid URL still ends in getUrlError.
                        if (_fileUrlBean.getResult().equals("success")) {
                            // An empty data string counts as no URL even when the result is
                            // "success".
                            if (!_fileUrlBean.getData().equals("")) {
                                // startDownLoad is always signalled before downLoad receives the
                                // URL string.
                                mRootView.startDownLoad();
                                mRootView.downLoad(_fileUrlBean.getData());
                            }else {
                                mRootView.getUrlError();
                            }
                        }else {
                            mRootView.getUrlError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any stream error ends here, so getUrlError is reached on all three
                        // failure paths: a result other than "success", empty data, or an error.
                        mRootView.getUrlError();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        _fileUrlBean = baseBean;
                    }
                }));
    }

    public void getIsFavorite(int dataid) {
        // Sends the user ID, the data ID and a fixed 1.
        mCompositeSubscription.add(manager.getIsFavorite(AppContext.get(AppContext.UserID, 0),dataid,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FavriteBean>() {
                    @Override
                    public void onCompleted() {
                        // The raw result string goes to setFavoriteImg with the whole bean; this
                        // presenter does not interpret it.
                        mRootView.setFavoriteImg(_favriteBean.getResult(),_favriteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On error the view gets "fail" with whatever _favriteBean holds. That is
                        // an earlier response, or null if none arrived yet.
                        mRootView.setFavoriteImg("fail",_favriteBean);
                    }

                    @Override
                    public void onNext(FavriteBean favriteBean) {

                        _favriteBean = favriteBean;
                    }
                }));
    }


    public void AddMyCollection(int datu,String data_name) {
        // Sends the user ID, the data ID datu, its name and a fixed 1.
        mCompositeSubscription.add(manager.AddMyCollection(AppContext.get(AppContext.UserID, 0),datu,data_name,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                        // getData supplies the int collection ID that setToastAddCollction takes
                        // next to the result string.
                        mRootView.setToastAddCollction(_addCollectionBean.getResult(),_addCollectionBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.setToastAddCollction("fail",0);
                    }

                    @Override
                    public void onNext(CollectionBean collectionBean) {

                        _addCollectionBean = collectionBean;
                    }
                }));


    }

    public void CancelMyCollection(int collectid) {
        // Only the collection ID is sent, not the user ID, and only the result string is reported
        // back.
        mCompositeSubscription.add(manager.CancelMyCollection(collectid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                        mRootView.setToastCancelCollction(_cancelCollectionBean.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.setToastCancelCollction("fail");
                    }

                    @Override
                    public void onNext(CollectionBean collectionBean) {
                        _cancelCollectionBean = collectionBean;
                    }
                }));


    }

    public void getUserInfo() {
        // Errors are only printed, so setdata is not called when this request fails.
        mCompositeSubscription.add(manager.getUserVipInfo(AppContext.get(AppContext.UserID, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserVipInfoBean>() {
                    @Override
                    public void onCompleted() {
                        mRootView.setdata(_userVipInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UserVipInfoBean userVipInfoBean) {

                        _userVipInfoBean = userVipInfoBean;
                    }
                }));
    }

    public void CheckDataHaveDown(int dataid) {
        mCompositeSubscription.add(manager.CheckDataHaveDown(dataid,AppContext.get(AppContext.UserID, 0),1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // Only the exact result "failed" maps to false; any other result,
                        // including an unexpected one, reports true.
                        if (_haveDownBean.getResult().equals("failed")) {
                            mRootView.isDownload(false);
                        }else {
                            mRootView.isDownload(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check is only printed, so isDownload is not called at all.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _haveDownBean = baseBean;
                    }
                }));


    }

    public void AddPlayAction(int dataId,String data_name,String path) {
        // Sends dataId, data_name, path and the user ID; the reply is discarded, and errors are
        // only printed.
        mCompositeSubscription.add(manager.AddPlayAction(dataId, data_name, path, AppContext.get(AppContext.UserID, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    // Left empty because no view method reports this request's outcome.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                    }
                }));


    }
}
