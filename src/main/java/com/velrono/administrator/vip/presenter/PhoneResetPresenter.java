/*
 * Backs resetting a password by phone: first a verification code is requested for a user name,
 * then the new password is submitted. Each request has its own public result field, filled in
 * onNext and read in onCompleted, and errors show a fixed failure message.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.ResetPwdByTelView;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.ResetPwdBean;

import rx.Subscriber;

public class PhoneResetPresenter extends BasePresenter<ResetPwdByTelView> {

    public ResetPwdBean resetResult;
    public BaseBean baseResult;

    public PhoneResetPresenter(ResetPwdByTelView view) {
        super(view);
    }

    /**
     * On success, the code returned by the server is handed to the view through setVerifyCode;
     * this presenter does no comparison against what the user enters.
     */
    public void sendVerificationCode(final String userName) {
        subscriptions.add(model.getMobileCode(userName).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (baseResult.getResult().equals("success")) {
                            view.setVerifyCode(baseResult.getVCode());
                        }
                        // The server's message is shown whether or not the request succeeded, so a
                        // success both passes the code along and shows the message.
                        view.showMessage(baseResult.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showMessage("获取验证码失败");
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        baseResult = result;
                    }
                }));
    }

    public void resetPassword(final String userName, final String password) {
        subscriptions.add(model.resetPassword(userName, password)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPwdBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showMessage("重置密码失败");
                    }

                    @Override
                    public void onNext(ResetPwdBean result) {
                        resetResult = result;
                    }

                    @Override
                    public void onCompleted() {
                        // Success uses showSuccess rather than showMessage; any other result shows
                        // the server's message.
                        if (resetResult.getResult().equals("success")) {
                            view.showSuccess("重置密码成功");
                        } else {
                            view.showMessage(resetResult.getMessage());
                        }
                    }
                }));
    }
}
