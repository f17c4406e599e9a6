/*
 * Login screen contract: loading indicator, a generic error, and the logged-in user's data.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.LoginBean;

public interface LoginView  extends BaseView {

    void showLoading();

    void showError();

    void hideLoading();

    void showUser(LoginBean.DataBean user);
}
