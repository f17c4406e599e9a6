/*
 * Drives a data detail screen. It fetches the detail, a score, one comment, a download URL, the
 * favorite state, the user's VIP info and whether the item was already downloaded, and it can add
 * or remove a favorite. Each request runs on an IO thread and reports on the main thread, and
 * every subscription joins the presenter's composite subscription. Each request passes its
 * response through its own field: onNext stores the bean and onCompleted reads it, so the field
 * holds that request's latest response across repeated calls. The requests do not read each
 * other's fields, so they may be issued in any order.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CollectionBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.view.DataDetailsView;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataDetailsPresenter extends Presenter<DataDetailsView> {
    /**
     * These fields start null and are written only in onNext, each by its own request.
     */
    DataDetailsBean _dataDetailsBean;
    BaseBean _scoreBean;
    BaseBean _fileUrlBean;
    BaseBean _haveDownBean;
    CommentListBean _commentListBean;
    CollectionBean _addCollectionBean;
    CollectionBean _cancelCollectionBean;
    FavriteBean _favriteBean;
    UserVipInfoBean _userVipInfoBean;

    public DataDetailsPresenter(DataDetailsView rootView) {
        super(rootView);
    }

    /**
     * 资料详情
     *
     * @param id
     */
    public void getDataDetails(int id) {
        // The user ID is read from AppContext and passed first, matching the manager's parameter
        // order.
        mCompositeSubscription.add(manager.getDataDetails(AppContext.get(AppContext.UserID, 0), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        // Only the exact result "failed" is treated as an error; any other value,
                        // including unexpected ones, sends the data to the view.
                        if (_dataDetailsBean.getResult().equals("failed")) {
                            mRootView.Error();
                        } else {
                            mRootView.setViewText(_dataDetailsBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure reaches the same Error call as a "failed"
                        // result.
                        e.printStackTrace();
                        mRootView.Error();
                    }

                    @Override
                    public void onNext(DataDetailsBean dataDetailsBean) {
                        // onCompleted reads this field, so it relies on a response having arrived
                        // before completion; a stream without an item would leave the previous
                        // value, or null, in place.
                        _dataDetailsBean = dataDetailsBean;
                    }
                }));
    }

    /**
     * 自动评分
     *
     * @param id
     */
    public void getScore(int id) {
        // infoType is sent as 0.
        mCompositeSubscription.add(manager.getScore(id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // The view gets the response's data as the score. On error only the stack
                        // trace is printed and the view gets no call.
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

    /**
     * 资料评论列表
     *
     * @param id
     */
    public void getComment(int id) {
        // Requests type 11, page 1 with a page size of 1, so at most one comment is asked for, and
        // the whole bean goes to the view.
        mCompositeSubscription.add(manager.getComment(id, 11, 1, 1)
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

    /**
     * 下载地址
     *
     * @param id
     */
    public void getFileUrl(int id) {
        // Mapped onto getFileUrl(Id, dataType, userId, userName), with dataType 0.
        mCompositeSubscription.add(manager.getFileUrl(id, 0, AppContext.get(AppContext.UserID, 0),
                AppContext.get(AppContext.UserName, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // startDownLoad is called before downLoad, so the view learns that a
                        // download begins before it receives the URL.
                        mRootView.startDownLoad();

                        // The URL is taken from the response's data. An error reaches getUrlError
                        // instead, and neither download call is made.
                        mRootView.downLoad(_fileUrlBean.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.getUrlError();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _fileUrlBean = baseBean;

                    }
                }));

    }

    /**
     * 判断是否收藏过
     *
     * @param id
     */
    public void getIsFavorite(int id) {
        // Type 2 is the same value that AddMyCollection sends, so the check and the add refer to
        // the same kind of item.
        mCompositeSubscription.add(manager.getIsFavorite(AppContext.get(AppContext.UserID, 0), id, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FavriteBean>() {
                    @Override
                    public void onCompleted() {
                        // The raw result string is passed on, so the view decides what counts as
                        // favorited; the bean is passed along too.
                        mRootView.setFavoriteImg(_favriteBean.getResult(), _favriteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On error the view gets "fail" together with whatever bean an earlier
                        // call stored, which is null if no response has arrived yet.
                        mRootView.setFavoriteImg("fail", _favriteBean);

                    }

                    @Override
                    public void onNext(FavriteBean favriteBean) {
                        _favriteBean = favriteBean;
                    }
                }));
    }

    /**
     * 添加收藏
     *
     * @param id
     * @param title
     */
    public void AddMyCollection(int id, String title) {
        mCompositeSubscription.add(manager.AddMyCollection(AppContext.get(AppContext.UserID, 0), id, title, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                        // The response data is passed along with the result; on error the view
                        // gets "fail" and 0 instead.
                        mRootView.setToastAddCollction(_addCollectionBean.getResult(), _addCollectionBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.setToastAddCollction("fail", 0);

                    }

                    @Override
                    public void onNext(CollectionBean collectionBean) {
                        _addCollectionBean = collectionBean;
                    }
                }));


    }

    /**
     * 取消收藏
     *
     * @param id
     */
    public void CancelMyCollection(int id) {
        // Only the item ID is sent, with no user ID, unlike the add call.
        mCompositeSubscription.add(manager.CancelMyCollection(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                        // As with adding, the view receives the result string, or "fail" on error.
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

    /**
     * 查询用户VIP信息
     */
    public void getUserInfo() {
        mCompositeSubscription.add(manager.getUserVipInfo(AppContext.get(AppContext.UserID, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserVipInfoBean>() {

                    @Override
                    public void onCompleted() {

                        // On error only the stack trace is printed, so the view is never told that
                        // the VIP lookup failed.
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

    /**
     * 查询资料是否下载过
     *
     * @param id
     */
    public void CheckDataHaveDown(int id) {
        // Sends type 0. A "failed" result maps to not downloaded and any other result to
        // downloaded, while an error only logs and the view gets no call.
        mCompositeSubscription.add(manager.CheckDataHaveDown(id, AppContext.get(AppContext.UserID, 0), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (_haveDownBean.getResult().equals("failed")) {
                            mRootView.isDownload(false);
                        } else {
                            mRootView.isDownload(true);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _haveDownBean = baseBean;
                    }
                }));


    }

}
