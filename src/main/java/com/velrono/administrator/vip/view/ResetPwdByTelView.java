package com.velrono.administrator.vip.view;

/**
 * Password reset by phone with separate message, failure and success text callbacks.
 */
public interface ResetPwdByTelView extends BaseView {
    void showMessage(String content);

    void showFailure(String text);

    void showSuccess(String text);
}
