/*
 * One screen with two forms, switched by the rg radio group. group1 registers with phone,
 * verification code, nickname, password and a group picked in the spinner. group2 logs in with
 * username and password. Onclick checks the input and hands the work to RegisterPresenter, which
 * reports back through showAdapter, setVerifyCode, showMessage, showSuccess and showUser. A
 * loading dialog opens before each presenter call; setVerifyCode, showMessage and showUser dismiss
 * it. Registration goes ahead only when the typed code equals verifyCode.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.RegisterPresenter;
import com.velrono.administrator.vip.view.RegisterView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.utils.UrlUtils;

import me.leefeng.promptlibrary.PromptDialog;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView{
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.rb1)
    public RadioButton rb1;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.group1)
    public LinearLayout group1;
    @BindView(R.id.group2)
    public LinearLayout group2;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.tel)
    public EditText tel;
    @BindView(R.id.yzm)
    public EditText yzm;
    @BindView(R.id.getyzm)
    public Button getyzm;
    @BindView(R.id.nickname)
    public EditText nickname;
    @BindView(R.id.pwd)
    public EditText pwd;
    @BindView(R.id.pwdto)
    public EditText pwdto;
    @BindView(R.id.spinner)
    public Spinner spinner;
    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.userpwd)
    public EditText userpwd;
    @BindView(R.id.next1)
    public Button next1;
    @BindView(R.id.next2)
    public Button next2;
    /**
     * Holds the code received through setVerifyCode. The next1 check compares the typed code to it
     * exactly, without trimming.
     */
    public String verifyCode="";
    PromptDialog loadingDialog;
    /**
     * Indexed by the spinner position. With more than eight spinner entries, a later pick would
     * throw an index error.
     */
    public String[] groupCodes={"A","B","C","D","E","F","G","H"};
    public void initViews() {
        rl_title.setText("登录/注册");
        // The presenter builds the adapter and returns it through showAdapter.
        mPresenter.setupTypeSpinner();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // rb1 shows the registration form. Any other checked id shows the login form.
                if (checkedId==R.id.rb1){
                    group1.setVisibility(View.VISIBLE);
                    group2.setVisibility(View.GONE);
                }else{
                    group1.setVisibility(View.GONE);
                    group2.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @OnClick({R.id.next1,R.id.next2,R.id.back,R.id.getyzm})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.next1:
                // The checks run in a fixed order and only the first failure shows a toast. The
                // order is: empty phone, code, nickname or password; then phone format, code
                // match, length 5 to 12 for both password fields, and equal passwords.
                if (tel.getText().toString().trim().equals("")){ //判断手机号非空
                    Toast.makeText(RegisterActivity.this,"请输入手机号！",Toast.LENGTH_LONG).show();
                }else{
                    if (yzm.getText().toString().trim().equals("")){//判断验证码非空
                        Toast.makeText(RegisterActivity.this,"请输入验证码！",Toast.LENGTH_LONG).show();
                    }else{
                        if (nickname.getText().toString().trim().equals("")){ //判断用户名非空
                            Toast.makeText(RegisterActivity.this,"请输入用户名！",Toast.LENGTH_LONG).show();
                        }else{
                            if (pwd.getText().toString().equals("") || pwdto.getText().toString().equals("")){ //密码非空
                                Toast.makeText(RegisterActivity.this,"请输入密码！",Toast.LENGTH_LONG).show();
                            }else{
                                if (UrlUtils.isPhoneValid(tel.getText().toString().trim()) && UrlUtils.isMobileValid(tel.getText().toString().trim())){//验证手机号格式
                                    if (yzm.getText().toString().equals(verifyCode)){ //验证验证码
                                        // Lengths are measured on untrimmed text, while register
                                        // receives trimmed text. For example, " abcd " passes with
                                        // length 6 but sends "abcd".
                                        if ((pwd.getText().toString().length()>=5 && pwdto.getText().toString().length()>=5)&&(pwd.getText().toString().length()<=12 && pwdto.getText().toString().length()<=12)){//评估密码长度是否再5-12位
                                            if (pwd.getText().toString().equals(pwdto.getText().toString())){ //验证两次密码是否相同
                                                loadingDialog.showLoading("注册中");
                                                // The group code is groupCodes at the spinner
                                                // position, so position 2 sends "C". The fields are
                                                // cleared right after the call, before any reply
                                                // arrives.
                                                mPresenter.register(nickname.getText().toString().trim(),pwd.getText().toString().trim(),groupCodes[spinner.getSelectedItemPosition()],tel.getText().toString().trim());
                                                nickname.setText("");
                                                pwd.setText("");
                                                pwdto.setText("");
                                            }else{
                                                Toast.makeText(RegisterActivity.this,"两次密码输入不一致！",Toast.LENGTH_LONG).show();
                                            }
                                        }else{
                                            Toast.makeText(RegisterActivity.this,"密码长度要在5-12位之间！",Toast.LENGTH_LONG).show();
                                        }
                                    }else{
                                        Toast.makeText(RegisterActivity.this,"请填写正确的验证码！",Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    Toast.makeText(RegisterActivity.this,"请填写正确的手机号码！",Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }

                break;
            case R.id.next2:
                // Login checks only for empty fields and sends the text untrimmed.
                if (username.getText().toString().equals("") || userpwd.getText().toString().equals("")){
                    Toast.makeText(RegisterActivity.this,"请将信息填写完整！",Toast.LENGTH_LONG).show();
                }else{
                    loadingDialog.showLoading("登录中");
                    mPresenter.login(username.getText().toString(),userpwd.getText().toString());
                }
                break;
            case R.id.getyzm:
                // Applies the same two UrlUtils checks as registration, here on untrimmed text.
                if (tel.getText().toString().equals("")|| !UrlUtils.isPhoneValid(tel.getText().toString()) || !UrlUtils.isMobileValid(tel.getText().toString())){
                    Toast.makeText(RegisterActivity.this,"请填写正确的手机号码！",Toast.LENGTH_LONG).show();
                }else{
                    loadingDialog.showLoading("正在获取验证码");
                    mPresenter.sendVerificationCode(tel.getText().toString());
                }
                break;
        }
    }

    @Override
    public void showAdapter(ArrayAdapter<String> adapter) {
        spinner.setAdapter(adapter);
    }

    @Override
    public void showUser(LoginBean.DataBean dataBean) {
        // Dismisses the loading dialog and passes the user data to OpeningVipActivity under the
        // key dataBean. This activity stays open.
        loadingDialog.dismiss();
        Intent intent=new Intent(RegisterActivity.this, OpeningVipActivity.class);
        intent.putExtra("dataBean",dataBean);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The presenter is created before initViews, which calls setupTypeSpinner on it.
        mPresenter=new RegisterPresenter(this,this);
        // The dialog must exist before any click, since Onclick shows it without a null check.
        loadingDialog=new PromptDialog(this);
        initViews();
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        Toast.makeText(RegisterActivity.this,message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void setVerifyCode(String code) {
        loadingDialog.dismiss();
        // Kept for the next1 comparison. A newly received code replaces the previous one.
        verifyCode=code;
    }
    @Override
    public void showSuccess(String message) {
        // Unlike showMessage, this leaves the loading dialog open.
        Toast.makeText(RegisterActivity.this,message,Toast.LENGTH_LONG).show();
    }
    @Override
    protected void onDestroy() {
        // The dialog is dismissed and nulled before the activity is destroyed.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog=null;
        }
        super.onDestroy();
    }
}
