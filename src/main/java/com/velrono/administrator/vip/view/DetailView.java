/*
 * Detail screen contract for data items. It has the same methods as VideoDetailView, except that
 * showDetails and showError take the place of showVideo and showVideoError. Status strings and
 * beans are handed over for display, covering collection, favourite, comment, score, VIP and
 * download results.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;

public interface DetailView extends BaseView {
    void showDetails(DataDetailsBean.DataBean data);

    void showError();

    void showToast(String msg);

    void showFailure(String text);

    void showCollectState(String status);

    void showCollectResult(String status,int id);

    void showFavorite(String status, FavriteBean favoriteBean);

    void showCommentList(CommentListBean commentList);

    void showScore(String score);

    void showFavoriteState(boolean favorite);

    void showVipInfo(UserVipInfoBean vipInfoBean);

    void showDownloadUrl(String data);
}
