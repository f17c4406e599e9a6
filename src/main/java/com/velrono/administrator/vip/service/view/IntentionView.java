/*
 * Callbacks that receive a ProvinceBean list, a success signal and a message string to show.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.ProvinceBean;

import java.util.List;

public interface IntentionView extends IView{
    void setProvince(List<ProvinceBean> list);

    void toSuccess();
    void Toast(String str);
}
