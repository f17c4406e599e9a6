/*
 * Receives the account and new password to continue with, or a message string.
 */
package com.velrono.administrator.vip.service.view;

public interface ResetModeView extends IView {
    void goNext(String account,String newpassword);
    void Toast(String str);

}
