/*
 * Phone password reset screen callbacks: a code string, an error message and a success message.
 */
package com.velrono.administrator.vip.service.view;

public interface ResetPwdByTelView extends IView {
    void getVcode(String vcode);
    void Toast(String str);
    void ToastSuccess(String str);
}
