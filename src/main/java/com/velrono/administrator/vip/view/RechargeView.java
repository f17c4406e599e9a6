package com.velrono.administrator.vip.view;

/**
 * Recharge screen; credentials are handed back as phone and password.
 */
public interface RechargeView extends BaseView {
    void showError();

    void showCredentials(String phone, String password);
}
