/*
 * Screen contract that VideoDetailPresenter drives, with each request outcome arriving on the main
 * thread. Status strings come through as the server returned them, or as fail after some errors.
 */
package com.velrono.administrator.vip.view;

import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.entity.VideoDetailsBean;

public interface VideoDetailView extends BaseView {
    void showVideo(VideoDetailsBean.DataBean data, String sign, String signPreview);

    void showVideoError();

    void showToast(String msg);

    void showFailure(String text);

    void showCollectState(String status);

    /**
     * id is the collection's data value from the response, or 0 after an error.
     */
    void showCollectResult(String status,int id);

    void showFavorite(String status, FavriteBean favoriteBean);

    void showCommentList(CommentListBean commentList);

    void showScore(String score);

    void showFavoriteState(boolean favorite);

    void showVipInfo(UserVipInfoBean vipInfoBean);

    void showDownloadUrl(String data);
}
