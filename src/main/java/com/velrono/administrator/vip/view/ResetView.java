package com.velrono.administrator.vip.view;

/**
 * Reset screen; credentials are handed back as phone and password.
 */
public interface ResetView extends BaseView {
    void showError();

    void showCredentials(String phone, String password);
}
