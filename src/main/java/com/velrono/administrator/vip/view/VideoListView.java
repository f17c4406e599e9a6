/*
 * Video list contract; VideoListPresenter calls exactly one of these per finished request, with a
 * page count alongside items.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.VideoListBean;

import java.util.List;

public interface VideoListView extends BaseView {
    void showLoadError();

    void showItems(List<VideoListBean.DataBean> data, int page);

    void showEmpty();
}
