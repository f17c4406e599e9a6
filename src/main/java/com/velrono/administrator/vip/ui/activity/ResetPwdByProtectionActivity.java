/*
 * Second step of the security-question reset: shows the question received from ResetModeActivity
 * and checks the user's answer and new password locally. Only when those checks pass does it ask
 * ResetPasswordPresenter to store the password for the forwarded username. Validation runs in a
 * fixed order in Onclick and shows one toast for the first rule that fails. The presenter reports
 * back through showMessage, which empties all three inputs.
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
import com.velrono.administrator.vip.presenter.ResetPasswordPresenter;
import com.velrono.administrator.vip.view.ResetPwdByProtectionView;
import com.velrono.administrator.vip.service.base.BaseActivity;

public class ResetPwdByProtectionActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPwdByProtectionView {


    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.question)
    public TextView questionView;
    @BindView(R.id.t_answer)
    public EditText t_answer;
    @BindView(R.id.pwd)
    public EditText pwd;
    @BindView(R.id.pwd_to)
    public EditText pwd_to;
    @BindView(R.id.next)
    public Button next;
    /**
     * All three are overwritten from the intent in onCreate; answer is the expected reply that the
     * typed text must equal exactly.
     */
    public String username = "", question = "", answer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd_paper_step2);
        ButterKnife.bind(this);
        rl_title.setText("重置密码");
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        question = intent.getStringExtra("question");
        answer = intent.getStringExtra("answer");
        questionView.setText(question);
        mPresenter = new ResetPasswordPresenter(this);
    }

    @OnClick({R.id.back, R.id.next})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                // Checks run in this order: all fields filled, answer equal (case-sensitive, no
                // trimming), length, then both entries matching. The presenter is called only if
                // all of them pass.
                if (t_answer.getText().toString().equals("") || pwd.getText().toString().equals("") || pwd_to.getText().toString().equals("")) {
                    Toast.makeText(ResetPwdByProtectionActivity.this, "请将信息填写完整", Toast.LENGTH_LONG).show();
                } else {
                    if (t_answer.getText().toString().equals(answer)) {
                        // Both entries must be 5 to 12 characters inclusive, so 'abcd' (4) is
                        // rejected and 'abcdefghijkl' (12) is accepted; this is tested before the
                        // two entries are compared.
                        if ((pwd.getText().toString().length() >= 5 && pwd_to.getText().toString().length() >= 5) && (pwd.getText().toString().length() <= 12 && pwd_to.getText().toString().length() <= 12)) {
                            if (pwd_to.getText().toString().equals(pwd.getText().toString())) {
                                mPresenter.resetPassword(username, pwd.getText().toString());
                            } else
                                Toast.makeText(ResetPwdByProtectionActivity.this, "两次密码不一致", Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(ResetPwdByProtectionActivity.this, "密码长度要在5-12位之间", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(ResetPwdByProtectionActivity.this, "密保问题不正确", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Called with the presenter's result message; the inputs are cleared whatever the message
     * says, so a retry starts from empty fields.
     */
    @Override
    public void showMessage(String message) {
        t_answer.setText("");
        pwd_to.setText("");
        pwd.setText("");
        Toast.makeText(ResetPwdByProtectionActivity.this, message, Toast.LENGTH_LONG).show();
    }
}
