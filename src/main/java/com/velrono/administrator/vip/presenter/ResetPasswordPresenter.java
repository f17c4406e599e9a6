/*
 * Submits a new password during the security-question reset flow and reports the outcome with
 * showMessage: a fixed success text, or the server's message on failure.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.ResetPwdByProtectionView;
import com.velrono.administrator.vip.service.entity.ResetPwdBean;

import rx.Subscriber;

public class ResetPasswordPresenter extends BasePresenter<ResetPwdByProtectionView> {

    public ResetPwdBean resetResult;

    public ResetPasswordPresenter(ResetPwdByProtectionView view) {
        super(view);
    }

    /**
     * Arguments are forwarded to model.resetPassword in the order password, then mobile.
     */
    public void resetPassword(final String password, final String mobile) {
        subscriptions.add(model
                .resetPassword(password, mobile)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPwdBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors show a fixed failure text; onCompleted does not run after
                        // onError, so resetResult is not read.
                        view.showMessage("重置密码失败");
                    }

                    @Override
                    public void onNext(ResetPwdBean result) {
                        resetResult = result;
                    }

                    @Override
                    public void onCompleted() {
                        // Only the exact result "success" counts as done.
                        if (resetResult.getResult().equals("success")) {
                            view.showMessage("重置密码成功");
                        } else {
                            view.showMessage(resetResult.getMessage());
                        }
                    }
                }));
    }
}
