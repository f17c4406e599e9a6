/*
 * Drives the registration screen. It sends a verification code, registers the account, then logs
 * in with the same credentials, and fills the enterprise type spinner. Each request stores its
 * emitted bean in a field in onNext and inspects it in onCompleted on the main thread. The Context
 * passed at construction is used only to build the spinner's ArrayAdapter, and detach releases
 * both.
 */
package com.velrono.administrator.vip.presenter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.view.RegisterView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    private ArrayAdapter<String> adapter;
    /**
     * Each result field is written by its request's onNext and read by the matching onCompleted.
     */
    BaseBean registerResult;
    BaseBean codeResult;
    public LoginBean loginResult;

    private Context context;

    public RegisterPresenter(RegisterView view, Context context) {
        super(view);
        // 由于在presenter的setupTypeSpinner需要使用context，所以我们在presenter创建的时候就把它注入
        this.context = context;
    }

    /**
     * Runs the base detach, then drops the Context and the adapter built from it.
     */
    @Override
    public void detach() {
        super.detach();
        context = null;
        // 由于adapter持有context的实例，我们需要清理它
        if (adapter != null) {
            adapter = null;
        }
    }

    /**
     * Requests a code for mobile. On success the server's message is shown and its VCode is passed
     * to the view through setVerifyCode; otherwise only the message is shown. An error shows a
     * fixed failure text.
     */
    public void sendVerificationCode(final String mobile) {
        subscriptions.add(model.getMobileValidateCode(mobile).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {
                if (codeResult.getResult().equals("success")) {
                    view.showMessage(codeResult.getMessage());
                    view.setVerifyCode(codeResult.getVCode());
                } else {
                    view.showMessage(codeResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showMessage("获取验证码失败");
            }

            @Override
            public void onNext(BaseBean result) {
                codeResult = result;
            }
        }));
    }

    /**
     * On success, registration continues straight into login with the same userName and password.
     * On failure, the server's data field is shown as the message.
     */
    public void register(final String userName, final String password, final String mobile,
                         final String enterpriseType) {
        subscriptions.add(model.userRegister(userName, password, mobile, enterpriseType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {
                if (registerResult.getResult().equals("success")) {
                    view.showSuccess("已为您注册ExampleCorp普通会员，请继续开通VIP");
                    login(userName, password);
                } else {
                    view.showMessage(registerResult.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showMessage("注册失败");
            }

            @Override
            public void onNext(BaseBean result) {
                registerResult = result;
            }
        }));
    }

    /**
     * Called after a successful register. On success the first returned user goes to showUser and
     * the password is saved with BaseApplication.putString under REGISTER_PASSWORD, a different
     * store call from the putStringPref used by LoginPresenter.
     */
    public void login(final String userName, final String password) {
        subscriptions.add(model.login(userName, password).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<LoginBean>() {
            @Override
            public void onCompleted() {
                if (loginResult.getResult().equals("success")) {
                    view.showUser(loginResult.getData().get(0));
                    BaseApplication.putString(AppContext.REGISTER_PASSWORD, password);
                } else {
                    view.showMessage("登录失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showMessage("登录失败");
            }

            @Override
            public void onNext(LoginBean result) {
                loginResult = result;
            }
        }));
    }

    /**
     * Builds an adapter over eight fixed labels, using drop_down_item for the closed spinner and
     * the platform's simple_spinner_item for the drop-down rows. It needs the constructor's
     * context, so it must run before detach.
     */
    public void setupTypeSpinner() {
        List<String> spinnerArray = new ArrayList<String>();// 注册的时候实现定义Spinner的值
        spinnerArray.add("制造/服务企业");
        spinnerArray.add("政府及事业单位");
        spinnerArray.add("软硬件厂商");
        spinnerArray.add("高校及科研机构");
        spinnerArray.add("咨询服务机构");
        spinnerArray.add("媒体");
        spinnerArray.add("学生");
        spinnerArray.add("其他");

        adapter = new ArrayAdapter<String>(context, R.layout.drop_down_item,
                spinnerArray);// 企业属性
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);

        view.showAdapter(adapter);
    }
}
