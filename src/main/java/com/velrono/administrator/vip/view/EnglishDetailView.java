package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.EnglishListBean;

import java.util.List;

/**
 * English detail screen; items come paged, with empty and error states.
 */
public interface EnglishDetailView extends BaseView {
    void showLoadError();

    void showItems(List<EnglishListBean.DataBean> data, int page);

    void showEmpty();
}
