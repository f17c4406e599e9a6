/*
 * Comment screen contract: a page of comments with page and total, empty state, errors, loading,
 * post confirmation.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.CommentListBean;

import java.util.List;

public interface CommentView extends BaseView {
    void showComments(List<CommentListBean.DataBean> beanList, int page, int total);

    void showEmpty();

    void showLoadError();

    void hideLoading();

    void showPostSuccess();
}
