package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.EnglishListBean;

import java.util.List;

/**
 * Industry list screen; items come paged, with empty and error states.
 */
public interface IndustryListView extends BaseView {
    void showLoadError();

    void showItems(List<EnglishListBean.DataBean> data, int page);

    void showEmpty();
}
