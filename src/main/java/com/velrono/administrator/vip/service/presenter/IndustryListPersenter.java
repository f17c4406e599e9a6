/*
 * Requests one page of records for a given trade index and passes the outcome to an
 * IndustryListView. The request runs on the io scheduler and is observed on the main thread.
 * onNext keeps the reply in _englishListBean, and onCompleted decides from it: a "success" result
 * with a nonzero total shows the data and a page count, and a total of "0" shows the no-result
 * state. Any other result, or a stream error, shows Error.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.service.view.IndustryListView;
import com.velrono.administrator.vip.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndustryListPersenter extends Presenter<IndustryListView> {

    /**
     * Package-private holder for the reply; it has a value only after onNext has run.
     */
    EnglishListBean _englishListBean;

    public IndustryListPersenter(IndustryListView view) {
        super(view);
    }

    public void getDataList(int index, int pageIndex, int pageSize) {

        mCompositeSubscription.add(manager.GetVipInformationByTradeId(index, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnglishListBean>() {
                    @Override
                    public void onCompleted() {
                        if (_englishListBean.getResult().equals("success")) {
                            if (!_englishListBean.getTotal().equals("0")) {
                                int _page = StringUtils.getPage(_englishListBean.getTotal());
                                mRootView.setData(_englishListBean.getData(), _page);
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
                    public void onNext(EnglishListBean englishListBean) {
                        _englishListBean = englishListBean;
                    }
                }));
    }

}
