/*
 * Loads the signed-in user's collection and hands it to a MyCollectionView. The user ID is read
 * from AppContext, with default 0, each time getDataList is called; the request runs on the io
 * scheduler with results on the main thread. onNext stores the reply in _myCollectionBean.
 * onCompleted passes its data to setData on "success" and calls Error otherwise, the same call a
 * stream error makes.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.MyCollectionBean;
import com.velrono.administrator.vip.service.view.MyCollectionView;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectionPersenter extends Presenter<MyCollectionView> {

    MyCollectionBean _myCollectionBean;

    public MyCollectionPersenter(MyCollectionView view) {
        super(view);
    }

    public void getDataList() {

        mCompositeSubscription.add(manager.GetMyCollection(AppContext.get(AppContext.UserID, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCollectionBean>() {
                    @Override
                    public void onCompleted() {
                        // There is no paging or empty-total check: the whole collection is
                        // delivered in one setData call.
                        if (_myCollectionBean.getResult().equals("success"))
                            mRootView.setData(_myCollectionBean.getData());
                        else
                            mRootView.Error();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Error();
                    }

                    @Override
                    public void onNext(MyCollectionBean myCollectionBean) {
                        _myCollectionBean = myCollectionBean;
                    }
                }));
    }

}
