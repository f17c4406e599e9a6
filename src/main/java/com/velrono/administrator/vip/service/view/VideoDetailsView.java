/*
 * Callbacks that VideoDetailsPresenter calls on the main thread. Error comes only from a "failed"
 * details result. getUrlError covers every failed download URL lookup. startDownLoad always comes
 * just before downLoad.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.entity.VideoDetailsBean;

public interface VideoDetailsView extends IView {
    void setViewText(VideoDetailsBean.DataBean bean);
    void setScore(String data);
    void setComment(CommentListBean commentListBean);
    void Error();
    void getUrlError();
    void downLoad(String url);
    void startDownLoad();
    /**
     * result is the raw reply string, or "fail" on error; in that case favriteBean may be an
     * earlier reply or null.
     */
    void setFavoriteImg(String result, FavriteBean favriteBean);
    /**
     * collectID is 0 when the request errored.
     */
    void setToastAddCollction(String result, int collectID);

    void setToastCancelCollction(String result);

    void setdata(UserVipInfoBean bean);

    void isDownload(boolean b);
}
