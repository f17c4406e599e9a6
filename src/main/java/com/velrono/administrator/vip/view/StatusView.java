package com.velrono.administrator.vip.view;

/**
 * Login and splash screens: the outcome of a login, and showLoading, which the splash uses to open the login screen.
 */
public interface StatusView extends BaseView {
    void showLoading();

    void showLoginFailure();

    void showLoginSuccess();

    /** WeChat (unionid) login failed; unless overridden, the same as showLoading. */
    default void onUnionIdLoginFailed() {
        showLoading();
    }
}
