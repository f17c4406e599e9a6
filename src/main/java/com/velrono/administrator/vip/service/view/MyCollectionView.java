/*
 * Collection screen callbacks: setData takes the full MyCollectionBean list with no page count,
 * plus Error.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.MyCollectionBean;

import java.util.List;

public interface MyCollectionView extends IView {
    void setData(List<MyCollectionBean.DataBean> arrayList);
    void Error();
}
