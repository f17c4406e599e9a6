package com.velrono.administrator.vip.view;

/**
 * VIP opening screen; credentials are passed back as plain strings.
 */
public interface OpeningVipView extends BaseView {
    void showHint(String message);

    void showError();

    void showCredentials(String account,String password);
}
