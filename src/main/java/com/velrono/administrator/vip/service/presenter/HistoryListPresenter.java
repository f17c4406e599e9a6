/*
 * Loads a page of the signed-in user's viewing history and hands it to a HistoryListView. The user
 * ID is read from AppContext, with default 0, each time getDataList runs. onNext stores the reply
 * in _historyListBean and onCompleted reads it: a "success" result passes the data and a page
 * count to setData. Any other result, and any stream error, calls Error.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.service.view.HistoryListView;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryListPresenter extends Presenter<HistoryListView> {

    public HistoryListBean _historyListBean;

    public HistoryListPresenter(HistoryListView view) {
        super(view);
    }

    public void getDataList(int pageIndex, int pageSize, int categoryId) {

        mCompositeSubscription.add(manager.GetViewListByUser(AppContext.get(AppContext.UserID, 0), pageIndex, pageSize, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HistoryListBean>() {
                    @Override
                    public void onCompleted() {
                        if (_historyListBean.getResult().equals("success")) {
                            // Unlike the other list presenters, a total of "0" gets no special
                            // case here, so setData receives the page count from
                            // StringUtils.getPage even for an empty list.
                            int _page = StringUtils.getPage(_historyListBean.getTotal());
                            mRootView.setData(_historyListBean.getData(), _page);
                        } else
                            mRootView.Error();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Error();
                    }

                    @Override
                    public void onNext(HistoryListBean historyListBean) {
                        _historyListBean = historyListBean;
                    }
                }));
    }

}
