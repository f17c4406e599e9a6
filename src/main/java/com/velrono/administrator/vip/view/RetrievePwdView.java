package com.velrono.administrator.vip.view;

/**
 * Retrieve password screen; it can show a message or a retry prompt.
 */
public interface RetrievePwdView extends BaseView {
    void showMessage(String msg);

    void showRetry();
}
