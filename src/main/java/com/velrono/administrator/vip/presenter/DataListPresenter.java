/*
 * Loads one page of a data list for the given filter arguments, which are passed unchanged to
 * model.loadDataListByIds. The view gets one of three outcomes: an empty state, the items with a
 * page count, or a load error. The response is kept in dataList by onNext and judged in
 * onCompleted.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.DataListView;
import com.velrono.administrator.vip.service.entity.DataListBean;
import com.velrono.administrator.vip.utils.UrlUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataListPresenter extends BasePresenter<DataListView> {

    public DataListBean dataList;


    public DataListPresenter(DataListView view) {
        super(view);
    }

    public void loadDataList(int typeID, int pn, int ps, int keyword, int order, int sort) {

        Subscription subscription = model.loadDataListByIds(typeID, pn, ps, keyword, order, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DataListBean>() {
                    @Override
                    public void onCompleted() {
                        if (dataList.getResult().equals("success")) {
                            // The total arrives as a string, so an empty result is found by
                            // comparing it with "0" rather than by looking at the data list.
                            if (dataList.getTotal().equals("0")) {
                                view.showEmpty();
                            } else {
                                // UrlUtils.parsePageCount turns the total into a page count, and
                                // the view receives that count rather than the requested page
                                // number pn.
                                int page = UrlUtils.parsePageCount(dataList.getTotal());
                                view.showItems(dataList.getData(), page);
                            }

                        } else {
                            view.showLoadError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showLoadError();
                    }

                    @Override
                    public void onNext(DataListBean dataListBean) {
                        dataList = dataListBean;
                    }
                });
        subscriptions.add(subscription);


    }
}
