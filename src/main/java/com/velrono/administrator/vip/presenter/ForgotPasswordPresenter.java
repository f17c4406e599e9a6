/*
 * Handles the two recovery routes of the forgot-password page: asking the server to email a reset
 * code, and fetching the user's security question. Both requests share the baseResult field, which
 * onNext fills and onCompleted reads. Every outcome reaches the view as showMessage text, except a
 * found question, which goes to showCredentials.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.ResetModeView;
import com.velrono.administrator.vip.service.entity.BaseBean;

import rx.Subscriber;

public class ForgotPasswordPresenter extends BasePresenter<ResetModeView> {

    BaseBean baseResult;

    public ForgotPasswordPresenter(ResetModeView view) {
        super(view);
    }

    /**
     * Any result other than "success" is reported as the account having no email set, whatever the
     * server's actual reason.
     */
    public void sendResetEmail(final String email) {
        subscriptions.add(model.getEmailCode(email)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showMessage("发送邮件失败");
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        baseResult = result;
                    }

                    @Override
                    public void onCompleted() {
                        if (baseResult.getResult().equals("success")) {
                            view.showMessage("邮件已经发送到您的邮箱，请尽快查收");
                        } else {
                            view.showMessage("您未设置过邮箱，不能通过邮箱重置密码");
                        }
                    }
                }));
    }

    public void checkSecurityQuestion(final String username) { // 检测是否存在密保
        subscriptions.add(model.getPwdProtect(username)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showMessage("获取密保失败");
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        baseResult = result;
                    }

                    @Override
                    public void onCompleted() {
                        // A success with an empty question means no security question was set.
                        // Otherwise both the question and the stored answer are handed to the
                        // view.
                        if (baseResult.getResult().equals("success")) {
                            if (baseResult.getQuestion().equals("")){
                                view.showMessage("您未设置过密保，不能通过密保重置密码");
                            } else {
                                view.showCredentials(baseResult.getQuestion(), baseResult.getAnswer());
                            }

                        } else {
                            // On a non-success result, the server's own message is shown as is.
                            view.showMessage(baseResult.getMessage());
                        }
                    }
                }));
    }
}
