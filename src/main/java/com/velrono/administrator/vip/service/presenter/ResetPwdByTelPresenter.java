/*
 * Resets a password by phone in two calls: GetMobileCode asks the server to send a verification
 * code and hands the returned code to the view, then ResetUserPwdByUid submits the new password
 * for a user id. Each call keeps its single response in its own public field through onNext and
 * acts on it in onCompleted on the main thread. A successful reset goes to ToastSuccess while
 * failures use the plain Toast, so the view can treat the two differently.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.ResetPwdBean;
import com.velrono.administrator.vip.service.view.ResetPwdByTelView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPwdByTelPresenter extends Presenter<ResetPwdByTelView> {
    public ResetPwdByTelPresenter(ResetPwdByTelView mRootView) {
        super(mRootView);
    }

    public BaseBean _baseBean;
    public void GetMobileCode(String phone){
        mCompositeSubscription.add(manager.GetMobileCode(phone)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (_baseBean.getResult().equals("success")){
                            // The server message is toasted after both success and failure; only
                            // success also passes the code to the view.
                            mRootView.getVcode(_baseBean.getVCode());
                        }
                        mRootView.Toast(_baseBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("获取验证码失败");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean=baseBean;
                    }
                }));
    }


    /**
     * Kept apart from _baseBean, so the code request and the reset each keep their own response.
     */
    public ResetPwdBean _resetPwdBean;
    public void ResetUserPwdByUid(String uid ,String newpwd){
        mCompositeSubscription.add(manager.ResetUserPwdByUid(uid,newpwd)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<ResetPwdBean>() {
                    @Override
                    public void onCompleted() {
                        if (_resetPwdBean.getResult().equals("success")){
                            mRootView.ToastSuccess("重置密码成功");
                        }else {
                            // A non-success result shows the server's message; only transport
                            // errors fall back to the fixed text below.
                            mRootView.Toast(_resetPwdBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("重置密码失败");
                    }

                    @Override
                    public void onNext(ResetPwdBean resetPwdBean) {
                        _resetPwdBean=resetPwdBean;
                    }
                }));
    }
}
