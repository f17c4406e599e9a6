/*
 * Starts a password reset in one of two ways: sending a reset email to a given address, or
 * fetching a user's security question and answer by user name. Both requests share the _baseBean
 * field, which each Observer fills in onNext and reads in onCompleted on the main thread. A
 * non-success email result is always shown as the user having no email set, and a successful
 * security lookup with an empty question is treated as having no security question.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.view.ResetModeView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetModePresenter extends Presenter<ResetModeView> {
    /**
     * Shared by getEmailCodeUrl and getPwdProtectUrl, so each onCompleted reads whichever response
     * was stored last.
     */
    BaseBean _baseBean;
    public ResetModePresenter( ResetModeView mRootView) {
        super(mRootView);
    }

    public void getEmailCodeUrl(String email){
        mCompositeSubscription.add(manager.getEmailCodeUrl(email)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (_baseBean.getResult().equals("success")){
                            mRootView.Toast("邮件已经发送到您的邮箱，请尽快查收");
                        }else {
                            // Every non-success result maps to this one fixed message, whatever
                            // the server reported.
                            mRootView.Toast("您未设置过邮箱，不能通过邮箱重置密码");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("发送邮件失败");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean=baseBean;
                    }
                }));
    }
    public void getPwdProtectUrl(String userName){
        mCompositeSubscription.add(manager.getPwdProtectUrl(userName)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (_baseBean.getResult().equals("success")){

                            // An empty question string means no security question is stored;
                            // otherwise both question and answer go to the view for the next step.
                            if (_baseBean.getQuestion().equals(""))
                                mRootView.Toast("您未设置过密保，不能通过密保重置密码");
                            else
                                mRootView.goNext(_baseBean.getQuestion(),_baseBean.getAnswer());
                        }else {
                            // A non-success result shows the server's own message, unlike the
                            // email path.
                            mRootView.Toast(_baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("获取密保失败");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean=baseBean;
                    }
                }));
    }

}
