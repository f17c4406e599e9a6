/*
 * Loads a page of history records and gives the view either the items with a page count or a load
 * error. The logged-in id from the userIdKey preference, with 0 when none is stored, is sent ahead
 * of the caller's userID, ps and pn. onNext keeps the response in history, and onCompleted judges
 * it.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.HistoryView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.UrlUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    public HistoryListBean history;

    public HistoryPresenter(HistoryView view) {
        super(view);

    }

    public void loadHistory(final int userID, final int ps, final int pn) {
        Subscription subscription = model.loadHistory(BaseApplication.getIntPref(AppContext.userIdKey, 0), userID, ps, pn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HistoryListBean>() {
                    @Override
                    public void onCompleted() {
                        if (history.getResult().equals("success")) {
                            // Unlike the data list and search presenters, there is no check for a
                            // total of "0": any successful result goes to showItems with the page
                            // count from UrlUtils.parsePageCount.
                            int page = UrlUtils.parsePageCount(history.getTotal());
                            view.showItems(history.getData(), page);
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
                    public void onNext(HistoryListBean historyListBean) {
                        history = historyListBean;
                    }
                });
        subscriptions.add(subscription);
    }
}
