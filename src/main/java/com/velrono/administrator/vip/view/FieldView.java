/*
 * Field screen contract: show or hide a loading indicator and display FieldBean entries.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.FieldBean;

import java.util.List;

public interface FieldView extends BaseView {
    void showLoading();

    void hideLoading();

    void showFields(List<FieldBean> dataBeanList);

}
