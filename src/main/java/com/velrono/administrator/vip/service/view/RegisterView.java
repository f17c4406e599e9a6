/*
 * Registration screen callbacks: a code string, a string spinner adapter, LoginBean user data for
 * the next step, and two message calls.
 */
package com.velrono.administrator.vip.service.view;

import android.widget.ArrayAdapter;

import com.velrono.administrator.vip.service.entity.LoginBean;

public interface RegisterView extends IView {
    void getVcode(String vcode);
    void setSpinnerAdapter(ArrayAdapter<String> spinnerAdapter);

    void toVip(LoginBean.DataBean dataBean);
    void Toast(String str);
    void Toast2(String str);
}
