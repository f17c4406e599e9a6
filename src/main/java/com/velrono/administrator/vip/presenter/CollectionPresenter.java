/*
 * Fetches the current user's collection list on an IO thread and delivers it to the view on the
 * main thread. The user id comes from the int preference under AppContext.userIdKey, with 0 when
 * none is stored, and is sent with the fixed arguments 100 and 1. onNext keeps the emitted bean in
 * the collection field, and onCompleted reads that field to choose between showCollections and
 * showLoadError. The subscription is added to the inherited subscriptions set.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.CollectionView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.MyCollectionBean;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionPresenter extends BasePresenter<CollectionView> {

    /**
     * Written by onNext and read by onCompleted, so it carries the response between those two
     * callbacks.
     */
    MyCollectionBean collection;

    public CollectionPresenter(CollectionView view) {
        super(view);
    }

    public void loadCollection() {
        Subscription subscription = model.loadMyCollections(BaseApplication.getIntPref(AppContext.userIdKey, 0), 100, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyCollectionBean>() {
                    @Override
                    public void onCompleted() {
                        if(collection.getResult().equals("success")){
                            view.showCollections(collection.getData());
                        }else{
                            view.showLoadError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showLoadError();
                    }

                    @Override
                    public void onNext(MyCollectionBean myCollectionBean) {
                        collection = myCollectionBean;
                    }
                });
        subscriptions.add(subscription);
    }
}
