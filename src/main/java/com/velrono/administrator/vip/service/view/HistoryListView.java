/*
 * History list screen callbacks: setData takes HistoryListBean items and a page count; Error has
 * no empty-result case.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.HistoryListBean;

import java.util.List;

public interface HistoryListView extends IView{
    void setData(List<HistoryListBean.DataBean> data, int page);
    void Error();
}
