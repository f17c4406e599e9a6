package com.velrono.administrator.vip.view;

/**
 * Password reset by phone with separate message, verification code and success text callbacks.
 */
public interface ResetPwdByTelView extends BaseView {
    void showMessage(String content);

    void setVerifyCode(String code);

    void showSuccess(String text);
}
