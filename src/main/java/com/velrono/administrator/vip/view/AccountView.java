package com.velrono.administrator.vip.view;

/**
 * Account screen; credentials are passed back as plain strings.
 */
public interface AccountView extends BaseView {
    void showHint(String message);

    void showError();

    void showCredentials(String account,String password);
}
