/*
 * English search screen contract: result items with a page value, an empty state, or a load error.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.EnglishListBean;

import java.util.List;

public interface EnglishSearchView extends BaseView {
    void showLoadError();

    void showItems(List<EnglishListBean.DataBean> data, int page);

    void showEmpty();
}
