/*
 * Edits the signed-in user's profile through AccountPresenter, using the LoginView callbacks. The
 * fields are first filled from stored preferences. A login with the stored name and password then
 * fetches the server copy, which arrives in showUser and replaces every field. Saving passes the
 * nine editable values, trimmed, to register, and the presenter reports the outcome through
 * showLoading or showError.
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

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.AccountPresenter;
import com.velrono.administrator.vip.view.LoginView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.utils.AppContext;

/**
 * 我的信息：先显示本地保存的资料，再从服务器重新读取；保存时提交到服务器并存入本地。
 */
public class MyInfoActivity extends BaseActivity<AccountPresenter> implements LoginView {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    /**
     * A TextView rather than an EditText: the user name is shown but cannot be edited and is not
     * sent when saving.
     */
    @BindView(R.id.info_name)
    public TextView info_name;
    @BindView(R.id.info_realname)
    public EditText info_realname;
    @BindView(R.id.info_phone)
    public EditText info_phone;
    @BindView(R.id.info_mobile)
    public EditText info_mobile;
    @BindView(R.id.info_email)
    public EditText info_email;
    @BindView(R.id.info_qq)
    public EditText info_qq;
    @BindView(R.id.info_province)
    public EditText info_province;
    @BindView(R.id.info_city)
    public EditText info_city;
    @BindView(R.id.info_address)
    public EditText info_address;
    @BindView(R.id.info_postalcode)
    public EditText info_postalcode;
    @BindView(R.id.info_save)
    public Button info_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        rl_title.setText("我的信息");
        // Must be created before the refetch further down in onCreate, which calls it.
        mPresenter = new AccountPresenter(this);

        // Each preference read defaults to an empty string, so a missing key shows a blank field.
        info_name.setText(BaseApplication.getStringPref(AppContext.userNameKey, ""));
        info_realname.setText(BaseApplication.getStringPref(AppContext.realNameKey, ""));
        info_phone.setText(BaseApplication.getStringPref(AppContext.phoneKey, ""));
        info_mobile.setText(BaseApplication.getStringPref(AppContext.mobileKey, ""));
        info_email.setText(BaseApplication.getStringPref(AppContext.emailKey, ""));
        info_qq.setText(BaseApplication.getStringPref(AppContext.qqKey, ""));
        info_province.setText(BaseApplication.getStringPref(AppContext.provinceKey, ""));
        info_city.setText(BaseApplication.getStringPref(AppContext.cityKey, ""));
        info_address.setText(BaseApplication.getStringPref(AppContext.addressKey, ""));
        info_postalcode.setText(BaseApplication.getStringPref(AppContext.postalCodeKey, ""));
        //从服务器重新读取用户信息
        mPresenter.login(BaseApplication.getStringPref(AppContext.userNameKey, ""), BaseApplication.getStringPref(AppContext.userPwdKey, ""));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        info_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are passed by position, so their order must match the parameter order
                // of AccountPresenter.register. Empty fields are sent as empty strings after
                // trimming.
                mPresenter.register(info_realname.getText().toString().trim(), info_phone.getText().toString().trim(),
                        info_mobile.getText().toString().trim(), info_email.getText().toString().trim(),
                        info_qq.getText().toString().trim(), info_province.getText().toString().trim(),
                        info_city.getText().toString().trim(), info_address.getText().toString().trim(),
                        info_postalcode.getText().toString().trim());
            }
        });
    }

    // 服务器返回的用户信息
    @Override
    public void showUser(LoginBean.DataBean user) {
        // Overwrites every field with the server values, including anything typed before the reply
        // arrived.
        info_name.setText(user.getUserName());
        info_realname.setText(user.getRealName());
        info_phone.setText(user.getPhone());
        info_mobile.setText(user.getMobile());
        info_email.setText(user.getEmail());
        info_qq.setText(user.getQQ());
        info_province.setText(user.getProvince());
        info_city.setText(user.getCity());
        info_address.setText(user.getAddress());
        info_postalcode.setText(user.getPostalcode());
    }

    // 保存成功
    @Override
    public void showLoading() {
        // On this screen the loading callback serves as the save-success signal, so no progress
        // indicator is shown.
        Toast.makeText(MyInfoActivity.this, "保存成功", Toast.LENGTH_LONG).show();
    }

    // 保存失败
    @Override
    public void showError() {
        // The fields keep what the user typed, so the save can be tried again without retyping.
        Toast.makeText(MyInfoActivity.this, "保存失败", Toast.LENGTH_LONG).show();
    }

    // 重新读取失败时保留本地资料
    @Override
    public void hideLoading() {
    }
}
