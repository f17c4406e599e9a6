package com.velrono.administrator.vip.view;

/**
 * Password screen; success and failure texts are supplied by callers.
 */
public interface PasswordView extends BaseView {
    void showToast(String success);

    void showFailure(String text);
}
