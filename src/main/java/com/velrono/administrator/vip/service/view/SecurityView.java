/*
 * Security screen callbacks: two success messages and one general message string.
 */
package com.velrono.administrator.vip.service.view;

public interface SecurityView extends IView{
    void successToast1(String str);
    void successToast2(String str);
    void toast(String str);
}
