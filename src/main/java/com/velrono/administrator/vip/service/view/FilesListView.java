/*
 * Files list screen callbacks: setData takes DataListBean items and a page count, with Error and
 * setNO_result.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.DataListBean;

import java.util.List;

public interface FilesListView extends IView{
    void setData(List<DataListBean.DataBean> data, int page);
    void Error();

    void setNO_result();
}
