/*
 * First step of password retrieval: the user types a username and the text of a captcha image
 * drawn by CaptchaGenerator. When both are filled and the captcha matches ignoring case, a loading
 * dialog opens and UsernameCheckPresenter checks the username. showUserFound then opens
 * ResetModeActivity with that username, while showMessage reports failures. Both callbacks dismiss
 * the dialog.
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
import butterknife.OnClick;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.UsernameCheckPresenter;
import com.velrono.administrator.vip.view.RetrievePwdView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.utils.CaptchaGenerator;

import me.leefeng.promptlibrary.PromptDialog;

public class RetrievePwdActivity extends BaseActivity<UsernameCheckPresenter> implements RetrievePwdView {
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.yzm_img)
    public ImageView yzm_img;
    @BindView(R.id.yzm)
    public EditText yzm;
    @BindView(R.id.next)
    public Button next;
    @BindView(R.id.nickname)
    public EditText nickname;
    PromptDialog progressDialog;
    /**
     * Text of the captcha currently shown; it is read from the generator right after each
     * createImage call so the two stay paired.
     */
    private String captcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd_nickname);
        ButterKnife.bind(this);
        progressDialog = new PromptDialog(this);
        mPresenter = new UsernameCheckPresenter(this);
        rl_title.setText("重置密码");
        yzm_img.setImageBitmap(CaptchaGenerator.getInstance().createImage());
        captcha = CaptchaGenerator.getInstance().getText();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.yzm_img, R.id.next})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yzm_img:
                // Tapping the image draws a new captcha and replaces the expected text, so an
                // older answer no longer matches.
                yzm_img.setImageBitmap(CaptchaGenerator.getInstance().createImage());
                captcha = CaptchaGenerator.getInstance().getText();
                break;
            case R.id.next:
                if (nickname.getText().toString().equals("") || yzm.getText().toString().equals("")) {
                    Toast.makeText(RetrievePwdActivity.this, "请输入完整信息", Toast.LENGTH_SHORT).show();
                } else {
                    // Case-insensitive: if the picture shows 'aB3d', typing 'AB3D' passes;
                    // surrounding spaces are not trimmed and would fail.
                    if (yzm.getText().toString().equalsIgnoreCase(captcha)) {
                        progressDialog.showLoading("请稍候");
                        mPresenter.checkUsernameExists(nickname.getText().toString());
                    } else
                        Toast.makeText(RetrievePwdActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showUserFound() {
        progressDialog.dismiss();
        Intent intent = new Intent(RetrievePwdActivity.this, ResetModeActivity.class);
        // The username is read from the box at callback time, so an edit made while the check was
        // running is what gets forwarded.
        intent.putExtra("username", nickname.getText().toString());
        startActivity(intent);
    }


    /**
     * Used for every non-success result; it ends the loading state but leaves the captcha
     * unchanged, so the user can retry with the same text.
     */
    @Override
    public void showMessage(String message) {
        progressDialog.dismiss();
        Toast.makeText(RetrievePwdActivity.this, message, Toast.LENGTH_SHORT).show();
    }
}
