/*
 * Login screen callbacks: a navigation call and two setError overloads, one taking a code and user
 * data.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.LoginBean;

public interface LoginView extends IView {
    void toMianActivity();
    void setError();
    void setError(String code, LoginBean.DataBean data);

}
