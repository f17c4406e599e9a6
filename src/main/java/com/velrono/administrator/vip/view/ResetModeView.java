package com.velrono.administrator.vip.view;

/**
 * Reset mode screen; the security question and its answer are handed back.
 */
public interface ResetModeView  extends BaseView {
    void showCredentials(String question, String answer);

    void showMessage(String message);
}
