/*
 * Fetches one page of a filtered, sorted file listing and reports the outcome to a FilesListView.
 * getDataList makes the request on the io scheduler and delivers results on the Android main
 * thread. onNext only stores the reply in _dataListBean; onCompleted then reads that stored reply
 * and chooses between showing the data with a page count, showing the empty-result state, or
 * showing an error. A stream error goes to onError, which shows the error state without reading
 * the stored reply.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.DataListBean;
import com.velrono.administrator.vip.service.view.FilesListView;
import com.velrono.administrator.vip.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FilesListPresenter extends Presenter<FilesListView> {

    /**
     * Holds the last reply from onNext; onCompleted reads it, so it must have been set earlier in
     * the same subscription.
     */
    public DataListBean _dataListBean;

    public FilesListPresenter(FilesListView view) {
        super(view);
    }

    public void getDataList(int pageIndex, int pageSize, int categoryId, int sortType, int status, int queryKey) {

        mCompositeSubscription.add(manager.getDataList(pageIndex, pageSize, categoryId, sortType, status, queryKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataListBean>() {
                    @Override
                    public void onCompleted() {
                        if (_dataListBean.getResult().equals("success")) {
                            // A total of exactly "0" shows the empty state. Any other total is
                            // turned into a page count by StringUtils.getPage before setData is
                            // called.
                            if (!_dataListBean.getTotal().equals("0")) {
                                int _page = StringUtils.getPage(_dataListBean.getTotal());
                                mRootView.setData(_dataListBean.getData(), _page);
                            } else {
                                mRootView.setNO_result();
                            }
                        } else {
                            mRootView.Error();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Error();
                    }

                    @Override
                    public void onNext(DataListBean dataListBean) {
                        _dataListBean = dataListBean;
                    }
                }));
    }

}
