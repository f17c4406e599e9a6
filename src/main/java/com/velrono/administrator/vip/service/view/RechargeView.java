/*
 * Recharge screen callbacks: it receives content with hint text, or Error.
 */
package com.velrono.administrator.vip.service.view;

public interface RechargeView extends IView{
    void setData(String content, String hintText);
    void Error();
}
