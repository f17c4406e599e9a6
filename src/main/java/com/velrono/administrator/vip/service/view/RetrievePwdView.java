/*
 * Retrieve password screen callbacks: a move to the reset mode step, or a message string.
 */
package com.velrono.administrator.vip.service.view;

public interface RetrievePwdView extends IView {
    void toResetMode();
    void Toast(String str);
}
