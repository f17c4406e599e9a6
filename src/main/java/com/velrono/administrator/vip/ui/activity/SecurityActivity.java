/*
 * Screen for changing the login password and for saving a security question and answer, both sent
 * through a PasswordPresenter. Onclick checks the form locally before calling the presenter.
 * showSuccess and showHint then write the entered values into shared preferences under AppContext
 * keys and empty the fields, while showFailure only shows the message. Each preference write reads
 * the field text, so it has to happen before those fields are cleared, which is the order both
 * methods use.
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
import com.velrono.administrator.vip.presenter.PasswordPresenter;
import com.velrono.administrator.vip.view.MessageView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.utils.AppContext;

public class SecurityActivity extends BaseActivity<PasswordPresenter> implements MessageView{
    @BindView(R.id.oldpwd)
    public EditText oldpwd;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.newpwd)
    public EditText newpwd;
    @BindView(R.id.newpwd2)
    public EditText newpwd2;
    @BindView(R.id.problem)
    public EditText problem;
    @BindView(R.id.Answer)
    public EditText answer;
    @BindView(R.id.submit_one)
    public Button submit_one;
    @BindView(R.id.submit_two)
    public Button submit_two;
    @BindView(R.id.rl_title)
    public TextView rl_title;

    @Override
    public void showSuccess(String msg) {
        // Stores whatever newpwd holds when this callback runs, so an edit made between submitting
        // and this callback would be the text that gets saved.
        BaseApplication.putStringPref(AppContext.userPwdKey, newpwd.getText().toString());
        oldpwd.setText("");
        newpwd.setText("");
        newpwd2.setText("");
        Toast.makeText(SecurityActivity.this,msg,Toast.LENGTH_LONG).show();
    }
    @OnClick({R.id.back,R.id.submit_one,R.id.submit_two})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit_one:
                // All three password fields must be non-empty. The check does not trim, so spaces
                // count as content.
                if (
                        !oldpwd.getText().toString().equals("") && !newpwd.getText().toString().equals("") && !newpwd2.getText().toString().equals(""))
                {
                    // Both new entries need at least 5 characters; for example, "abcd" is rejected
                    // and "abcde" passes. Whether the two entries match is not checked here, and
                    // both values are passed to the presenter as they are.
                    if (newpwd.getText().toString().length() >= 5 && newpwd2.getText().toString().length()>= 5) {
                        mPresenter.changePassword(oldpwd.getText().toString(),newpwd.getText().toString(),newpwd2.getText().toString() );
                    } else {
                        Toast.makeText(SecurityActivity.this,"密码不能少于5个字符",Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SecurityActivity.this,"请填写完整",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.submit_two:
                // The question and the answer only need to be non-empty, again without trimming.
                if (!problem.getText().toString().equals("") && !answer.getText().toString().equals("")) {
                    mPresenter.saveInfo(problem.getText().toString(),answer.getText().toString());
                } else {
                    Toast.makeText(SecurityActivity.this,"请填写完整",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        ButterKnife.bind(this);
        rl_title.setText("账号安全");
        mPresenter = new PasswordPresenter(this);
    }

    @Override
    public void showHint(String msg) {
        // Reads the question and the answer before the fields are cleared below, so the stored
        // pair is the one just submitted.
        BaseApplication.putStringPref(AppContext.passwordQuestionKey, problem.getText().toString());
        BaseApplication.putStringPref(AppContext.passwordAnswerKey,answer.getText().toString());
        problem.setText("");
        answer.setText("");
        Toast.makeText(SecurityActivity.this,msg,Toast.LENGTH_LONG).show();

    }

    @Override
    public void showFailure(String msg) {
        Toast.makeText(SecurityActivity.this,msg,Toast.LENGTH_LONG).show();
    }
}
