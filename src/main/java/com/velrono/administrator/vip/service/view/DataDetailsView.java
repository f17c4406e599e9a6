/*
 * Detail screen callbacks. It has the same methods as VideoDetailsView, except that setViewText
 * takes DataDetailsBean.DataBean instead of VideoDetailsBean.DataBean.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.service.entity.DataDetailsBean;
import com.velrono.administrator.vip.service.entity.FavriteBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;

public interface DataDetailsView extends IView{
    void setViewText(DataDetailsBean.DataBean bean);
    void setScore(String data);
    /**
     * Gets the whole CommentListBean, not just its list.
     */
    void setComment(CommentListBean commentListBean);
    void Error();
    void getUrlError();
    void downLoad(String url);
    void startDownLoad();
    void setFavoriteImg(String result, FavriteBean favriteBean);
    /**
     * collectID comes with the result string so the view can keep the new collection's ID.
     */
    void setToastAddCollction(String result, int collectID);

    void setToastCancelCollction(String result);

    void setdata(UserVipInfoBean bean);

    void isDownload(boolean type);
}
