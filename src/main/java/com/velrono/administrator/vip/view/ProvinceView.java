/*
 * Province screen contract: the ProvinceBean list, a loading state, and a free-text message.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.ProvinceBean;

import java.util.List;

public interface ProvinceView extends BaseView {
    void showProvinces(List<ProvinceBean> provinceList);

    void showLoading();

    void showMessage(String msg);
}
