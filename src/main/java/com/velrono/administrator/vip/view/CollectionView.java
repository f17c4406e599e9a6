/*
 * Collection screen contract: either a list of collection items or a load error.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.MyCollectionBean;

import java.util.List;

public interface CollectionView extends BaseView {
    void showLoadError();

    void showCollections(List<MyCollectionBean.DataBean> data);
}
