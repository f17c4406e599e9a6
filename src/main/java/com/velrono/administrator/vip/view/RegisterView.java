package com.velrono.administrator.vip.view;

/**
 * Registration screen; credentials are handed back as phone and password.
 */
public interface RegisterView  extends BaseView {
    void showCredentials(String phone, String password);

    void showMessage(String mesage);
}
