/*
 * Account info screen callbacks: it gets LoginBean user data through setText, plus a refresh call
 * and two error signals.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.LoginBean;

public interface MyInfoView extends IView{
    void setViewText();
    void Error();

    void setError();
    void setText(LoginBean.DataBean data);
}
