/*
 * History list screen contract with paged items and a load error, but no empty state.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.HistoryListBean;

import java.util.List;

public interface HistoryView extends BaseView {
    void showLoadError();

    void showItems(List<HistoryListBean.DataBean> data, int page);

}
