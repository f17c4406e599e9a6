/*
 * Drives the comment screen. It posts a new comment as the stored user and loads one page of
 * comments. Each request runs on an IO thread, its result is handled on the Android main thread,
 * and its subscription is added to the inherited subscriptions. onNext keeps the single response
 * in a public field, and onCompleted reads that field to choose the view call. Errors are printed
 * and then either end the view's loading state or show a load error.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.CommentView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.UrlUtils;

import rx.Subscriber;

public class CommentPresenter extends BasePresenter<CommentView> {
    public CommentListBean commentList;
    public BaseBean postResult;
    public CommentPresenter(CommentView view) {
        super(view);
    }

    public void submitComment(int id,int type,String content) {
        // User id and name are read from stored preferences, defaulting to 0 and an empty string.
        // Status 0, approvedStatus 0 and an empty isPublish are fixed values.
        subscriptions.add(model.publishComment(BaseApplication.getIntPref(AppContext.userIdKey,0), BaseApplication.getStringPref(AppContext.userNameKey,""),id,type,content,0,0,"").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                postResult = baseBean;
            }

            @Override
            public void onCompleted() {
                // Only the exact string success counts as posted. Any other result just hides the
                // loading indicator.
                if (postResult.getResult().equals("success"))
                    view.showPostSuccess();
                else {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.hideLoading();
            }
        }));
    }

    public void loadComments(int id,int type,int index,int count){
        subscriptions.add(model.loadComments(id,type,index,count).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommentListBean>() {
            @Override
            public void onNext(CommentListBean commentListBean) {
                commentList = commentListBean;
            }

            @Override
            public void onCompleted() {
                if (commentList.getResult().equals("success")) {
                    // The total arrives as a string. UrlUtils turns it into a page count, and it
                    // is also parsed to an int so the view can show the full count.
                    int pageCount = UrlUtils.getPageCount(commentList.getTotal());
                    view.showComments(commentList.getData(), pageCount, Integer.parseInt(commentList.getTotal()));
                } else {
                    view.showLoadError();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showLoadError();
            }
        }));
    }
}
