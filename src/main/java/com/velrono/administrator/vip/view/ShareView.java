package com.velrono.administrator.vip.view;

/**
 * Share screen with separate message, failure and success text callbacks.
 */
public interface ShareView extends BaseView {
    void showMessage(String content);

    void showFailure(String text);

    void showSuccess(String text);
}
