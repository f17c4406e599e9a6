/*
 * Loads a video list through loadVideoListByType with the five given arguments on the IO scheduler
 * and reports on the Android main thread. onNext keeps the response in videoList. onCompleted then
 * shows items with a page count, the empty state or a load error. A failed request shows the load
 * error too.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.VideoListView;
import com.velrono.administrator.vip.service.entity.VideoListBean;
import com.velrono.administrator.vip.utils.UrlUtils;

public class VideoListPresenter extends BasePresenter<VideoListView> {

    /**
     * Public field with the most recent response, null until the first onNext.
     */
    public VideoListBean videoList;
    public VideoListPresenter(VideoListView view) {
        super(view);
    }
    public void loadVideoList(int cate, int page, int pageSize, int orderBy, int status){
        subscriptions.add(model.loadVideoListByType(cate,page,pageSize , orderBy, status).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<VideoListBean>() {
            @Override
            public void onNext(VideoListBean videoListBean) {
                videoList=videoListBean;
            }

            @Override
            public void onCompleted() {
                // The exact string "0" means empty. Any other total (the item count) is turned
                // into the page count, e.g. "57" gives 6.
                if (videoList.getResult().equals("success")){
                    if (!videoList.getTotal().equals("0")) {
                        int pages = UrlUtils.getPageCount(videoList.getTotal());
                        view.showItems(videoList.getData(),pages);
                    }else{
                        view.showEmpty();
                    }
                }else{
                    view.showLoadError();
                }
            }
            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                view.showLoadError();
            }
        }));
    }

}
