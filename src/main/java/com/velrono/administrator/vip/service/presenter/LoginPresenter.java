/*
 * Logs a user in and, when the account qualifies, copies the returned profile into AppContext
 * before opening the main screen. login sends the credentials on the io scheduler and observes on
 * the main thread through a NetCheckerSubscriber. onNext keeps the reply in _loginBean, and
 * onCompleted decides from it. Only a "success" result whose first data entry has user degree "B"
 * is accepted. Other successful logins are refused with a message, and failed results or stream
 * errors show the view's generic error.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.service.view.LoginView;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.NetCheckerSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends Presenter<LoginView> {

    public LoginBean _loginBean;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void login(String username, String password) {

        mCompositeSubscription.add(manager.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerSubscriber<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        if (_loginBean.getResult().equals("success")) {
                            // Only the first entry of getData() is read, so a success reply is
                            // expected to hold at least one user; "B" is the only degree that
                            // passes.
                            if (_loginBean.getData().get(0).getUserDegree().equals("B")) {
                                AppContext.set(AppContext.UserID, _loginBean.getData().get(0).getUserID());
                                AppContext.set(AppContext.UserLogo, _loginBean.getData().get(0).getImg());
                                AppContext.set(AppContext.UserName, _loginBean.getData().get(0).getUserName());
                                // The password comes from the login argument, not from the reply,
                                // so the stored value is exactly what the caller passed in.
                                AppContext.set(AppContext.Userpwd, password);
                                AppContext.set(AppContext.RealName, _loginBean.getData().get(0).getRealName());
                                AppContext.set(AppContext.Mobile, _loginBean.getData().get(0).getMobile());
                                AppContext.set(AppContext.Email, _loginBean.getData().get(0).getEmail());
                                AppContext.set(AppContext.Province, _loginBean.getData().get(0).getProvince());
                                AppContext.set(AppContext.City, _loginBean.getData().get(0).getCity());
                                AppContext.set(AppContext.Address, _loginBean.getData().get(0).getAddress());
                                AppContext.set(AppContext.EnterpriseName, _loginBean.getData().get(0).getEnterpriseName());
                                AppContext.set(AppContext.Department, _loginBean.getData().get(0).getDepartment());
                                AppContext.set(AppContext.PasswordQuestion, _loginBean.getData().get(0).getPasswordQuestion());
                                AppContext.set(AppContext.PasswordAnswer, _loginBean.getData().get(0).getPasswordAnswer());
                                AppContext.set(AppContext.DepartmentName, _loginBean.getData().get(0).getDepartmentName());
                                AppContext.set(AppContext.Phone, _loginBean.getData().get(0).getPhone());
                                AppContext.set(AppContext.QQ, _loginBean.getData().get(0).getQQ());
                                AppContext.set(AppContext.Postalcode, _loginBean.getData().get(0).getPostalcode());
                                AppContext.set(AppContext.Duty, _loginBean.getData().get(0).getDuty());
                                // Navigation comes after all the writes above, so they are
                                // complete by the time the view is asked to switch screens.
                                mRootView.toMianActivity();
                            } else {
                                // Non-VIP accounts get a fixed message plus the returned user
                                // record. This uses a different setError overload from the generic
                                // failure below.
                                mRootView.setError("对不起，您不是VIP会员，无法登录！", _loginBean.getData().get(0));
                            }
                        } else {
                            mRootView.setError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.setError();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        _loginBean = loginBean;
                    }
                }));
    }
}
