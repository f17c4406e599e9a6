/*
 * Callbacks from VideoListPresenter: setData with the list and page count, setNO_result when the
 * total is "0", and Error otherwise.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.VideoListBean;

import java.util.List;

public interface VideoListView extends IView{
    void setData(List<VideoListBean.DataBean> data, int page);
    void Error();
    void setNO_result();
}
