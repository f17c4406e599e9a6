/*
 * Keyword search screen callbacks: setData takes EnglishListBean items and a page count, with
 * Error and setNO_result.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.EnglishListBean;

import java.util.List;

public interface KeyWordSearchView extends IView {
    void setData(List<EnglishListBean.DataBean> data, int page);
    void Error();
    void setNO_result();
}
