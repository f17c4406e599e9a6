/*
 * Loads one page of the video list and reports it to VideoListView: onNext keeps the reply in the
 * public _videoListBean, and onCompleted sorts it into data, no result or error.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.VideoListBean;
import com.velrono.administrator.vip.service.view.VideoListView;
import com.velrono.administrator.vip.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoListPresenter extends Presenter<VideoListView> {
    public VideoListBean _videoListBean;
    public VideoListPresenter(VideoListView rootView) {
        super(rootView);
    }

    /**
     * 获取视频列表
     */
    public void getDataList(int page,int mAVL_id,int mU_id,int mProvinceID,int mCityID) {
        // The page number and the four filter IDs are passed to the manager unchanged.
        mCompositeSubscription.add(manager.getVideoListForApp(page,mAVL_id,mU_id,mProvinceID,mCityID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListBean>() {
                    @Override
                    public void onCompleted() {
                        // The result must be exactly "success". Anything else calls Error, and so
                        // does a stream error in onError.
                        if (_videoListBean.getResult().equals("success")) {
                            // total is a string, so only the literal "0" leads to setNO_result.
                            // For any other total, StringUtils.getPage turns it into the page
                            // count that setData receives next to the list.
                            if (!_videoListBean.getTotal().equals("0")) {
                                int pages = StringUtils.getPage(_videoListBean.getTotal());
                                mRootView.setData(_videoListBean.getData(), pages);
                            }else {
                                mRootView.setNO_result();
                            }
                        }else {
                            mRootView.Error();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Error();
                    }

                    @Override
                    public void onNext(VideoListBean videoListBean) {
                        _videoListBean = videoListBean;
                    }
                }));
    }
}
