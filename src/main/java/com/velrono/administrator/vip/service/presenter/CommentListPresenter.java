/*
 * Loads a page of comments for an item and posts new comments as the current user. Each request
 * runs on an IO thread and delivers its results on the Android main thread. Each observer stores
 * the single response in a field during onNext and reads it in onCompleted, so the view is updated
 * only once the stream has finished. onError reports failure instead. Both subscriptions go into
 * the presenter's composite subscription.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.view.CommentListView;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListPresenter extends Presenter<CommentListView> {


    public CommentListBean _commentListBean;
    public BaseBean _baseBean;

    public CommentListPresenter(CommentListView rootView) {
        super(rootView);
    }

    public void getDataList(int id, int type, int page, int pageSize) {
        mCompositeSubscription.add(manager.getComment(id, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {

                    @Override
                    public void onCompleted() {
                        // Only a result of "success" counts; any other value goes to Error. The
                        // total arrives as a string, so it is parsed for the view, alongside the
                        // page count derived from it.
                        if (_commentListBean.getResult().equals("success")) {

                            int page = StringUtils.getPage(_commentListBean.getTotal());
                            mRootView.setData(_commentListBean.getData(), page, Integer.parseInt(_commentListBean.getTotal()));

                        } else {
                            mRootView.Error();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Error();
                    }

                    @Override
                    public void onNext(CommentListBean commentListBean) {
                        _commentListBean = commentListBean;
                    }
                }));
    }


    //-----添加评论
    public void AddComment(int AutoID, int ModelType, String Content) {
        // User ID and name are read from AppContext at call time, and IsPing, IsVideo and FontSize
        // are always sent as 0, 0 and an empty string.
        mCompositeSubscription.add(manager.AddComment(AppContext.get(AppContext.UserID, 0),
                AppContext.get(AppContext.UserName, ""), AutoID, ModelType, Content,
                0, 0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onCompleted() {
                        if (_baseBean.getResult().equals("success")) {
                            // A successful post triggers the view's refresh rather than adding the
                            // comment to the list here.
                            mRootView.refresh();
                        } else {
                            mRootView.CommentError();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.CommentError();

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean = baseBean;
                    }
                }));
    }

}
