/*
 * Data list screen contract: items with a page value, an empty state, or a load error.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.DataListBean;

import java.util.List;

public interface DataListView extends BaseView {
    void showLoadError();

    void showItems(List<DataListBean.DataBean> data, int page);

    void showEmpty();
}
