/*
 * Signs the user in by password or by a union id obtained from a code exchange, and on success
 * copies the returned profile into preferences before telling the view. loginByWechatCode sends a
 * plain OkHttp GET and passes the unionid from the JSON reply to loginByUnionId. loginByPassword
 * and loginByUnionId each run an Rx request whose onNext stores the response in login and whose
 * onCompleted reads it. Both flows write the same field and the same preference keys; only the
 * password flow also stores the password.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.StatusView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.NetworkCheckSubscriber;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<StatusView> {

    /**
     * Latest login response, set in onNext and read in onCompleted by whichever flow ran; both
     * flows share this one field.
     */
    public LoginBean login;

    public LoginPresenter(StatusView view) {
        super(view);
    }

    /**
     * Exchanges the code at AppContext.wxTokenUrl, sending the app id, AppContext.wxAppSecret, the
     * code and grant_type=authorization_code as query parameters. The code is appended as given,
     * without encoding. The call is asynchronous and the method returns at once.
     */
    public void loginByWechatCode(String code) {

        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        String url = AppContext.wxTokenUrl + "?appid=" + AppContext.wxAppId +
                "&secret=" + AppContext.wxAppSecret +
                "&code=" + code +
                "&grant_type=authorization_code";

        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();

        Call mCall = mOkHttpClient.newCall(request);
        // enqueue runs the callback on an OkHttp worker thread. loginByUnionId moves its own
        // results to the main thread through observeOn, so its view calls still run there.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is read in full as one string, and it can be read only once.
                String json = response.body().string();
                try {
                    JSONObject objects = new JSONObject(json);
                    // getString throws JSONException when the reply has no unionid, and the
                    // JSONObject constructor throws it when the body is not JSON. Both cases end
                    // in the catch below, loginByUnionId is not called, and the view gets no
                    // callback.
                    loginByUnionId(objects.getString("unionid"));
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });


    }


    /**
     * Sends user and pwd to model.login. A success result stores the profile and pwd; a result
     * other than success and a thrown error both call showLoginFailure.
     */
    public void loginByPassword(final String user, final String pwd) {

        Subscription subscription = model.login(user, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkCheckSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        login = loginBean;
                    }

                    @Override
                    public void onCompleted() {
                        // Success means the exact, case-sensitive string "success", and only the
                        // first entry of the returned data list is used.
                        if (login.getResult().equals("success")) {
                            // The user id is stored as an int, which the other presenters read
                            // back with getIntPref and a default of 0; every other field is stored
                            // as a string preference.
                            BaseApplication.putIntPref(AppContext.userIdKey, login.getData().get(0).getUserID());
                            BaseApplication.putStringPref(AppContext.userLogoKey, login.getData().get(0).getImg());
                            BaseApplication.putStringPref(AppContext.userNameKey, login.getData().get(0).getUserName());
                            // Unlike loginByUnionId, this flow also keeps the entered password
                            // under userPwdKey.
                            BaseApplication.putStringPref(AppContext.userPwdKey, pwd);
                            BaseApplication.putStringPref(AppContext.userDegreeKey, login.getData().get(0).getUserDegree());
                            BaseApplication.putStringPref(AppContext.realNameKey, login.getData().get(0).getRealName());
                            BaseApplication.putStringPref(AppContext.mobileKey, login.getData().get(0).getMobile());
                            BaseApplication.putStringPref(AppContext.emailKey, login.getData().get(0).getEmail());
                            BaseApplication.putStringPref(AppContext.provinceKey, login.getData().get(0).getProvince());
                            BaseApplication.putStringPref(AppContext.cityKey, login.getData().get(0).getCity());
                            BaseApplication.putStringPref(AppContext.addressKey, login.getData().get(0).getAddress());
                            BaseApplication.putStringPref(AppContext.enterpriseNameKey, login.getData().get(0).getEnterpriseName());
                            BaseApplication.putStringPref(AppContext.departmentKey, login.getData().get(0).getDepartment());
                            BaseApplication.putStringPref(AppContext.passwordQuestionKey, login.getData().get(0).getPasswordQuestion());
                            BaseApplication.putStringPref(AppContext.passwordAnswerKey, login.getData().get(0).getPasswordAnswer());
                            BaseApplication.putStringPref(AppContext.departmentNameKey, login.getData().get(0).getDepartmentName());
                            BaseApplication.putStringPref(AppContext.phoneKey, login.getData().get(0).getPhone());
                            BaseApplication.putStringPref(AppContext.qqKey, login.getData().get(0).getQQ());
                            BaseApplication.putStringPref(AppContext.postalCodeKey, login.getData().get(0).getPostalcode());
                            BaseApplication.putStringPref(AppContext.dutyKey, login.getData().get(0).getDuty());
                            BaseApplication.putStringPref(AppContext.qqOpenIdKey, login.getData().get(0).getQQOpenID());
                            BaseApplication.putStringPref(AppContext.qqUnionIdKey, login.getData().get(0).getQQUnionID());
                            BaseApplication.putStringPref(AppContext.wxOpenIdKey, login.getData().get(0).getWXOpenID());
                            BaseApplication.putStringPref(AppContext.wxUnionIdKey, login.getData().get(0).getWXUnionID());
                            // The view is told only after all preferences are written, so its
                            // success handler can read them.
                            view.showLoginSuccess();
                        } else {
                            view.showLoginFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showLoginFailure();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Signs in with a union id, supplied by loginByWechatCode or another caller. It stores the
     * same profile keys as the password flow but no password. Failure goes through
     * onUnionIdLoginFailed rather than showLoginFailure, so the view can tell the two paths apart.
     */
    public void loginByUnionId(String unionId) {

        Subscription subscription = model.loginWithCode(unionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkCheckSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        login = loginBean;
                    }

                    @Override
                    public void onCompleted() {
                        // Writes the same keys in the same order as loginByPassword except
                        // userPwdKey, so a key added to one flow must be added to the other to
                        // keep stored profiles alike.
                        if (login.getResult().equals("success")) {
                            BaseApplication.putIntPref(AppContext.userIdKey, login.getData().get(0).getUserID());
                            BaseApplication.putStringPref(AppContext.userLogoKey, login.getData().get(0).getImg());
                            BaseApplication.putStringPref(AppContext.userNameKey, login.getData().get(0).getUserName());
                            BaseApplication.putStringPref(AppContext.userDegreeKey, login.getData().get(0).getUserDegree());
                            BaseApplication.putStringPref(AppContext.realNameKey, login.getData().get(0).getRealName());
                            BaseApplication.putStringPref(AppContext.mobileKey, login.getData().get(0).getMobile());
                            BaseApplication.putStringPref(AppContext.emailKey, login.getData().get(0).getEmail());
                            BaseApplication.putStringPref(AppContext.provinceKey, login.getData().get(0).getProvince());
                            BaseApplication.putStringPref(AppContext.cityKey, login.getData().get(0).getCity());
                            BaseApplication.putStringPref(AppContext.addressKey, login.getData().get(0).getAddress());
                            BaseApplication.putStringPref(AppContext.enterpriseNameKey, login.getData().get(0).getEnterpriseName());
                            BaseApplication.putStringPref(AppContext.departmentKey, login.getData().get(0).getDepartment());
                            BaseApplication.putStringPref(AppContext.passwordQuestionKey, login.getData().get(0).getPasswordQuestion());
                            BaseApplication.putStringPref(AppContext.passwordAnswerKey, login.getData().get(0).getPasswordAnswer());
                            BaseApplication.putStringPref(AppContext.departmentNameKey, login.getData().get(0).getDepartmentName());
                            BaseApplication.putStringPref(AppContext.phoneKey, login.getData().get(0).getPhone());
                            BaseApplication.putStringPref(AppContext.qqKey, login.getData().get(0).getQQ());
                            BaseApplication.putStringPref(AppContext.postalCodeKey, login.getData().get(0).getPostalcode());
                            BaseApplication.putStringPref(AppContext.dutyKey, login.getData().get(0).getDuty());
                            BaseApplication.putStringPref(AppContext.qqOpenIdKey, login.getData().get(0).getQQOpenID());
                            BaseApplication.putStringPref(AppContext.qqUnionIdKey, login.getData().get(0).getQQUnionID());
                            BaseApplication.putStringPref(AppContext.wxOpenIdKey, login.getData().get(0).getWXOpenID());
                            BaseApplication.putStringPref(AppContext.wxUnionIdKey, login.getData().get(0).getWXUnionID());
                            view.showLoginSuccess();
                        } else {
                            // A result other than success and a thrown error both lead to
                            // onUnionIdLoginFailed.
                            view.onUnionIdLoginFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onUnionIdLoginFailed();
                    }
                });
        subscriptions.add(subscription);
    }
}
