/*
 * Comment list screen callbacks: setData takes the items with a page and a total count, alongside
 * refresh and two error signals.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.CommentListBean;

import java.util.List;

public interface CommentListView extends IView{
    void setData(List<CommentListBean.DataBean> data, int page, int total);
    void refresh();
    void CommentError();
    void Error();
}
