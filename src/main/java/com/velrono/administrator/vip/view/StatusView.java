package com.velrono.administrator.vip.view;

/**
 * Generic status screen offering loading indicators and a retry prompt.
 */
public interface StatusView extends BaseView {
    void showLoading();

    void hideLoading();

    void showRetry();

    /** WeChat (unionid) login failed; unless overridden, the same as showLoading. */
    default void onUnionIdLoginFailed() {
        showLoading();
    }
}
