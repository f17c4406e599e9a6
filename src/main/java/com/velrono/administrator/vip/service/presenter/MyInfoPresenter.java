/*
 * Edits and refreshes the current user's profile and keeps AppContext in step with the server.
 * UpdateUserInfo sends the edited fields; once the reply completes, it either shows an error or
 * updates the view and writes the same fields to AppContext through keep. login re-fetches the
 * profile with the given credentials, shows the first record and rewrites every profile key in
 * AppContext. Both requests run on the io scheduler, are observed on the main thread and each
 * keeps its reply in its own field.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.service.view.MyInfoView;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInfoPresenter extends Presenter<MyInfoView> {

    /**
     * Holds the reply to the last UpdateUserInfo call. It is separate from _loginBean, so the two
     * requests do not overwrite each other's result.
     */
    BaseBean _baseBean;
    public LoginBean _loginBean;

    public MyInfoPresenter(MyInfoView view) {
        super(view);
    }

    public void UpdateUserInfo(
            String RealName,
            String Phone,
            String Mobile,
            String Email,
            String QQ,
            String Province,
            String City,
            String Address,
            String Postalcode) {

        mCompositeSubscription.add(manager.UpdateUserInfo(
                RealName,
                Phone,
                Mobile,
                Email,
                QQ,
                Province,
                City,
                Address,
                Postalcode

        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // Only an explicit "failed" result counts as failure; any other result
                        // value, not just "success", is treated as saved.
                        if (_baseBean.getResult().equals("failed")) {
                            mRootView.Error();
                        } else {
                            mRootView.setViewText();
                            // AppContext is written only after the server accepted the change, so
                            // a rejected update leaves the stored profile as it was. The values
                            // written are the caller's submitted parameters, captured by the
                            // anonymous observer.
                            keep(RealName, Phone, Mobile, Email, QQ, Province, City, Address, Postalcode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Error();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean = baseBean;
                    }
                }));

    }

    public void login(String username, String password) {

        mCompositeSubscription.add(manager.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        if (_loginBean.getResult().equals("success")) {
                            // The view is filled from the first record before AppContext is
                            // rewritten, so a success reply is expected to carry at least one
                            // record.
                            mRootView.setText(_loginBean.getData().get(0));
                            AppContext.set(AppContext.UserID, _loginBean.getData().get(0).getUserID());
                            AppContext.set(AppContext.UserLogo, _loginBean.getData().get(0).getImg());
                            AppContext.set(AppContext.UserName, _loginBean.getData().get(0).getUserName());
                            // As in LoginPresenter, the stored password is the argument passed in,
                            // not a value from the reply.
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
                        } else
                            mRootView.setError();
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

    /**
     * Writes the nine edited fields into AppContext. Unlike login, it leaves UserID, UserLogo,
     * UserName, Userpwd, EnterpriseName, Department, DepartmentName, Duty and the password
     * question and answer as they are.
     */
    public void keep(String RealName, String Phone, String Mobile, String Email, String QQ, String Province, String City, String Address, String Postalcode) {
        AppContext.set(AppContext.RealName, RealName);
        AppContext.set(AppContext.Mobile, Mobile);
        AppContext.set(AppContext.Email, Email);
        AppContext.set(AppContext.Province, Province);
        AppContext.set(AppContext.City, City);
        AppContext.set(AppContext.Address, Address);
        AppContext.set(AppContext.Phone, Phone);
        AppContext.set(AppContext.QQ, QQ);
        AppContext.set(AppContext.Postalcode, Postalcode);
    }
}
