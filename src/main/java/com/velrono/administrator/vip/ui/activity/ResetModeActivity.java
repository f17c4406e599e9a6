/*
 * Lets the user choose how to reset the password for the username passed in the launching intent:
 * by email, by phone or by security question. The email and question choices show a loading dialog
 * and call ForgotPasswordPresenter, which answers through showMessage or showCredentials, and both
 * of those dismiss the dialog. The phone choice opens ResetPwdByTelActivity directly. The username
 * is forwarded to each next screen.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.ForgotPasswordPresenter;
import com.velrono.administrator.vip.view.ResetModeView;
import com.velrono.administrator.vip.service.base.BaseActivity;

import me.leefeng.promptlibrary.PromptDialog;

public class ResetModeActivity extends BaseActivity<ForgotPasswordPresenter> implements ResetModeView {

    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.byEmail)
    public LinearLayout byEmail;
    @BindView(R.id.bytel)
    public LinearLayout bytel;
    @BindView(R.id.bysp)
    public LinearLayout bysp;
    /**
     * Replaced in onCreate by the intent extra; getStringExtra returns null when the launcher left
     * it out, and that null is then passed on unchanged.
     */
    public String username = "";
    PromptDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd_paper);
        ButterKnife.bind(this);
        rl_title.setText("重置方式");
        progressDialog = new PromptDialog(this);
        username = getIntent().getStringExtra("username");
        mPresenter = new ForgotPasswordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Every bound view routes here. The loading dialog opened for the email and security-question
     * choices stays up until one of the view callbacks below dismisses it.
     */
    @OnClick({R.id.back, R.id.byEmail, R.id.bytel, R.id.bysp})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.byEmail:
                progressDialog.showLoading("请稍候");
                mPresenter.sendResetEmail(username);
                break;
            case R.id.bytel:
                Intent intent = new Intent(ResetModeActivity.this, ResetPwdByTelActivity.class);
                intent.putExtra("username", username);
                startActivity(intent);
                break;
            case R.id.bysp:
                progressDialog.showLoading("请稍候");
                mPresenter.checkSecurityQuestion(username);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Hands the question and the expected answer to the next screen, which compares the typed
     * answer against them.
     */
    @Override
    public void showCredentials(String question, String answer) {
        progressDialog.dismiss();
        Intent intent = new Intent(ResetModeActivity.this, ResetPwdByProtectionActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("question", question);
        intent.putExtra("answer", answer);
        startActivity(intent);
    }
}
