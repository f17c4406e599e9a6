package com.velrono.administrator.vip.view;

import android.widget.ArrayAdapter;

import com.velrono.administrator.vip.service.entity.LoginBean;

/**
 * Registration screen; the caller builds the enterprise type adapter, and the view only displays it.
 */
public interface RegisterView extends BaseView {

    void showAdapter(ArrayAdapter<String> adapter);

    void showUser(LoginBean.DataBean data);

    void showMessage(String text);

    void setVerifyCode(String code);

    void showSuccess(String s);
}
