/*
 * Logs a user in by name and password or through WeChat, then opens MainActivity as the only
 * screen in the task. A single click listener dispatches on view id for all five buttons. WeChat
 * login happens in two steps. First the button sends an authorization request through the WeChat
 * SDK. Later onResume picks up the code stored in preferences and passes it to the presenter. The
 * presenter answers through showLoginSuccess, showLoginFailure or onUnionIdLoginFailed.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.LoginPresenter;
import com.velrono.administrator.vip.view.StatusView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.utils.AppContext;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录：用户名密码登录或微信登录，成功后进入主界面；可转到注册和找回密码。
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements StatusView {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.login_name)
    public EditText login_name;
    @BindView(R.id.login_pwd)
    public EditText login_pwd;
    @BindView(R.id.login_btn)
    public Button login_btn;
    @BindView(R.id.to_register)
    public TextView to_register;
    @BindView(R.id.to_retrieve)
    public TextView to_retrieve;
    @BindView(R.id.wx_login)
    public Button wx_login;

    /**
     * Created and registered with AppContext.wxAppId in onCreate. In this class it is only used to
     * send the authorization request.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        rl_title.setText("登录");
        mPresenter = new LoginPresenter(this);
        // The app is registered with the WeChat SDK before any sendReq; the third argument asks
        // the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, AppContext.wxAppId, true);
        wxApi.registerApp(AppContext.wxAppId);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids not listed below fall through the switch and do nothing.
                switch (view.getId()) {
                    case R.id.back:
                        finish();
                        break;
                    case R.id.login_btn:
                        // Only the name is trimmed. The password is checked and sent exactly as
                        // typed, so spaces in it count.
                        if (login_name.getText().toString().trim().equals("") || login_pwd.getText().toString().equals("")) {
                            Toast.makeText(LoginActivity.this, "请输入用户名和密码！", Toast.LENGTH_LONG).show();
                        } else {
                            mPresenter.loginByPassword(login_name.getText().toString().trim(), login_pwd.getText().toString());
                        }
                        break;
                    case R.id.to_register:
                        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                        break;
                    case R.id.to_retrieve:
                        startActivity(new Intent(LoginActivity.this, RetrievePwdActivity.class));
                        break;
                    case R.id.wx_login:
                        SendAuth.Req req = new SendAuth.Req();
                        // snsapi_userinfo asks WeChat for access to the user's profile. state is
                        // sent with the request and comes back with the response.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_Vip";
                        wxApi.sendReq(req);
                        break;
                }
            }
        };
        back.setOnClickListener(listener);
        login_btn.setOnClickListener(listener);
        to_register.setOnClickListener(listener);
        to_retrieve.setOnClickListener(listener);
        wx_login.setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WXEntryActivity 保存的微信授权码：取出后清空，用它登录
        String code = BaseApplication.getStringPref(AppContext.wxCodeKey, "");
        // An empty string means no code is waiting. Clearing the stored code before logging in
        // means a later resume will not reuse it.
        if (!code.equals("")) {
            BaseApplication.putStringPref(AppContext.wxCodeKey, "");
            mPresenter.loginByWechatCode(code);
        }
    }

    // 登录成功
    @Override
    public void showLoginSuccess() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so pressing back
        // on the main screen does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // 用户名或密码登录失败
    @Override
    public void showLoginFailure() {
        Toast.makeText(LoginActivity.this, "登录失败，请检查用户名和密码！", Toast.LENGTH_LONG).show();
    }

    // 微信未绑定账号
    @Override
    public void onUnionIdLoginFailed() {
        Toast.makeText(LoginActivity.this, "该微信未绑定账号，请用账号登录后在“我的”页面绑定微信", Toast.LENGTH_LONG).show();
    }

    // LoginPresenter 不调用
    @Override
    public void showLoading() {
    }
}
