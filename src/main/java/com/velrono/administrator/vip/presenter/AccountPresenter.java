/*
 * Drives the account screens: it updates a user's profile on the server and logs a user in,
 * copying the results into key-value storage through BaseApplication so other presenters can read
 * them later. Each request runs on the io scheduler and reports back on the Android main thread.
 * onNext only keeps the response in a field, and onCompleted inspects it, so the view hears the
 * outcome once the stream finishes. Both subscriptions go into the inherited composite so detach
 * can cancel them. The user id and user name stored by login are what PaymentPresenter and
 * PurchasePresenter send with their requests.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.LoginView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Subscriber;

public class AccountPresenter extends BasePresenter<LoginView> {
    /**
     * Latest login response, set by onNext and read in onCompleted; it is public, so other code
     * can read it after a login finishes.
     */
    public LoginBean loginResult;
    /**
     * Response of the last register call, held between onNext and onCompleted.
     */
    BaseBean baseResult;

    public AccountPresenter(LoginView view) {
        super(view);
    }

    /**
     * Sends the nine profile fields to updateUserInfo. The same values are written locally only
     * when the server's result is not "failed", so the stored profile matches what was submitted
     * rather than anything the server returns.
     */
    public void register(final String realName, final String phone, final String mobile,
                         final String email, final String qq, final String province,
                         final String city, final String address, final String postalcode) {
        subscriptions.add(model.updateUserInfo(realName, phone, mobile, email, qq, province, city,
                address, postalcode).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {
                // Only the exact string "failed" counts as a rejection; any other result,
                // including an unexpected one, takes the success branch.
                if (baseResult.getResult().equals("failed")) {
                    view.showError();
                } else {
                    // On success the view enters its loading state, and then the submitted values
                    // overwrite the stored profile keys.
                    view.showLoading();
                    // 将提交的信息存入App
                    saveUserInfo(realName, phone, mobile, email, qq, province, city, address, postalcode);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error skips onCompleted, so nothing is saved locally.
                view.showError();
            }

            @Override
            public void onNext(BaseBean result) {
                baseResult = result;
            }
        }));
    }

    /**
     * Writes each profile field to its AppContext key, replacing whatever login stored earlier.
     * Values are passed through unchanged, with no trimming or validation here.
     */
    public void saveUserInfo(String realName, String phone, String mobile, String email, String qq,
                              String province, String city, String address, String postalcode){
        BaseApplication.putString(AppContext.REAL_NAME, realName);
        BaseApplication.putString(AppContext.QQ, qq);
        BaseApplication.putString(AppContext.MOBILE, mobile);
        BaseApplication.putString(AppContext.EMAIL, email);
        BaseApplication.putString(AppContext.PHONE, phone);
        BaseApplication.putString(AppContext.PROVINCE, province);
        BaseApplication.putString(AppContext.CITY, city);
        BaseApplication.putString(AppContext.ADDRESS, address);
        BaseApplication.putString(AppContext.POSTAL_CODE, postalcode);
    }

    /**
     * Logs in with the given credentials. On success it shows the first user record and copies
     * that record's fields into storage. The password saved is the argument the user typed, not a
     * value from the response.
     */
    public void login(final String userName, final String password) {
        subscriptions.add(model.login(userName, password).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        // Success needs the result "success". The user record is then always taken
                        // from index 0 of the response data, so at least one record must be
                        // present.
                        if (loginResult.getResult().equals("success")) {
                            // The view gets the record before any key is written, so code run from
                            // showUser that reads these keys still sees the previous session's
                            // values.
                            view.showUser(loginResult.getData().get(0));

                            BaseApplication.putInt(
                                    AppContext.USER_ID, loginResult.getData().get(0).getUserID());// 用户id
                            BaseApplication.putString(AppContext.USER_IMG, loginResult.getData().get(0).getImg());// 头像
                            BaseApplication.putString(AppContext.USER_NAME, loginResult.getData()
                                    .get(0)
                                    .getUserName());// 用户名
                            BaseApplication.putString(
                                    AppContext.PASSWORD, password);// 密码
                            BaseApplication.putString(AppContext.REAL_NAME, loginResult.getData()
                                    .get(0)
                                    .getRealName());// 真实姓名
                            BaseApplication.putString(AppContext.MOBILE, loginResult.getData()
                                    .get(0)
                                    .getMobile());// 手机
                            BaseApplication.putString(AppContext.PHONE, loginResult.getData()
                                    .get(0)
                                    .getPhone());// 电话
                            BaseApplication.putString(AppContext.QQ, loginResult.getData()
                                    .get(0)
                                    .getQQ());// QQ
                            BaseApplication.putString(AppContext.EMAIL, loginResult.getData()
                                    .get(0)
                                    .getEmail());// 邮箱

                            BaseApplication.putString(AppContext.DUTY, loginResult.getData()
                                    .get(0)
                                    .getDuty());// 职务

                            BaseApplication.putString(AppContext.POSTAL_CODE, loginResult.getData()
                                    .get(0)
                                    .getPostalcode());// 邮编
                            BaseApplication.putString(AppContext.PROVINCE, loginResult.getData()
                                    .get(0)
                                    .getProvince());// 地址
                            BaseApplication.putString(AppContext.CITY, loginResult.getData()
                                    .get(0)
                                    .getCity());// 地址
                            BaseApplication.putString(AppContext.ADDRESS, loginResult.getData()
                                    .get(0)
                                    .getAddress());// 地址
                            BaseApplication.putString(AppContext.ENTERPRISE_NAME, loginResult.getData()
                                    .get(0)
                                    .getEnterpriseName());// 企业名称
                            BaseApplication.putString(AppContext.DEPARTMENT, loginResult.getData()
                                    .get(0)
                                    .getDepartment());// department

                            BaseApplication.putString(AppContext.DEPARTMENT_NAME, loginResult.getData()
                                    .get(0)
                                    .getDepartmentName());// 部门名称

                            BaseApplication.putString(AppContext.PASSWORD_QUESTION, loginResult.getData()
                                    .get(0)
                                    .getPasswordQuestion());// 密保问题

                            BaseApplication.putString(AppContext.PASSWORD_ANSWER, loginResult.getData()
                                    .get(0)
                                    .getPasswordAnswer());// 密保答案

                            BaseApplication.putString(AppContext.QQ_OPEN_ID, loginResult.getData()
                                    .get(0)
                                    .getQQOpenID());// 默认QQ登录方式

                            BaseApplication.putString(AppContext.QQ_UNION_ID, loginResult.getData()
                                    .get(0)
                                    .getQQUnionID());// QQ登录方式unionID

                            // WeChat open id, stored next to the WeChat union id below.
                            BaseApplication.putString(AppContext.WX_OPEN_ID, loginResult.getData()
                                    .get(0)
                                    .getWXOpenID());

                            BaseApplication.putString(AppContext.WX_UNION_ID, loginResult.getData()
                                    .get(0)
                                    .getWXUnionID());// 微信登录方式unionID
                        } else {
                            // Any result other than "success" only hides the loading indicator; no
                            // error is shown and no stored key changes.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors also just hide the loading indicator, leaving the stored user
                        // unchanged.
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(LoginBean result) {
                        loginResult = result;
                    }
                }));
    }
}
