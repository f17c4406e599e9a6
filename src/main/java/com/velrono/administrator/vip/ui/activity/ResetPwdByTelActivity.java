/*
 * Phone-based reset step: requests a verification code for the username passed from
 * ResetModeActivity and keeps the code the presenter returns through setVerifyCode. It compares
 * the user's entry with that code before asking PhoneResetPresenter to set the new password. Plain
 * messages go to showMessage, while showSuccess also empties the three inputs. Pressing getyzm
 * again replaces the stored code with the next one delivered.
 */
package com.velrono.administrator.vip.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.PhoneResetPresenter;
import com.velrono.administrator.vip.view.ResetPwdByTelView;
import com.velrono.administrator.vip.service.base.BaseActivity;

public class ResetPwdByTelActivity extends BaseActivity<PhoneResetPresenter> implements ResetPwdByTelView {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.pwd)
    public EditText pwd;
    @BindView(R.id.pwd_to)
    public EditText pwd_to;
    @BindView(R.id.getyzm)
    public Button getyzm;
    @BindView(R.id.next)
    public Button next;
    @BindView(R.id.yzm)
    public EditText yzm;
    /**
     * verifyCode holds whatever setVerifyCode last stored; the next button compares the typed code
     * against it.
     */
    public String username = "", verifyCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd_tel);
        ButterKnife.bind(this);
        rl_title.setText("重置密码");
        username = getIntent().getStringExtra("username");
        mPresenter = new PhoneResetPresenter(this);
    }

    @OnClick({R.id.back, R.id.getyzm, R.id.next})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.getyzm:
                mPresenter.sendVerificationCode(username);
                break;
            case R.id.next:
                // The code check comes first: the entry must be non-empty and equal,
                // case-sensitively, to verifyCode. Only then are the password boxes checked for
                // blanks, a minimum of 5 characters each, and equality.
                if (!yzm.getText().toString().equals("") && yzm.getText().toString().equals(verifyCode)) {
                    if (pwd.getText().toString().equals("") || pwd_to.getText().toString().equals("")) {
                        Toast.makeText(ResetPwdByTelActivity.this, "请将信息填写完整", Toast.LENGTH_LONG).show();
                    } else {
                        if ((pwd.getText().toString().length() >= 5 && pwd_to.getText().toString().length() >= 5)) {
                            if (pwd_to.getText().toString().equals(pwd.getText().toString())) {
                                // Only the first entry is sent; the second has just been shown to
                                // equal it.
                                mPresenter.resetPassword(username, pwd.getText().toString());
                            } else Toast.makeText(ResetPwdByTelActivity.this, "两次密码不一致", Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(ResetPwdByTelActivity.this, "密码长度要在5-12位之间", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ResetPwdByTelActivity.this, "验证码不正确", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(ResetPwdByTelActivity.this, message, Toast.LENGTH_LONG).show();
    }

    // Stores the verification code handed over by the presenter
    @Override
    public void setVerifyCode(String code) {
        // A later call overwrites the previous code, so only the most recent one is accepted.
        verifyCode = code;
    }

    /**
     * Clears the code and both passwords after showing the message, so a further reset needs a
     * newly typed code.
     */
    @Override
    public void showSuccess(String message) {
        Toast.makeText(ResetPwdByTelActivity.this, message, Toast.LENGTH_LONG).show();
        yzm.setText("");
        pwd.setText("");
        pwd_to.setText("");
    }
}
