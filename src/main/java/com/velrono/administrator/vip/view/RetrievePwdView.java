package com.velrono.administrator.vip.view;

/**
 * Retrieve password screen; it can show a message or go on once the user name is found.
 */
public interface RetrievePwdView extends BaseView {
    void showMessage(String msg);

    void showUserFound();
}
