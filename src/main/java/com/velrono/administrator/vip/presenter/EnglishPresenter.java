/*
 * Loads one page of English items for a topic id through loadEnglishSpecial, on an IO thread, and
 * reports back on the main thread. onNext keeps the response in a field that onCompleted inspects.
 * A non-success result or any error shows the load error, and a total of zero shows the empty
 * state. Otherwise the items go to the view with a page count derived from the total by UrlUtils.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.EnglishListView;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.utils.UrlUtils;

import rx.Subscriber;

public class EnglishPresenter extends BasePresenter<EnglishListView> {
    EnglishListBean englishList;
    public EnglishPresenter(EnglishListView view) {
        super(view);
    }

    public void loadEnglishList(int id,int index,int count){
        subscriptions.add(model.loadEnglishSpecial(id, index, count).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnglishListBean>() {
                    @Override
                    public void onNext(EnglishListBean englishListBean) {
                        englishList = englishListBean;
                    }

                    @Override
                    public void onCompleted() {
                        if (englishList.getResult().equals("success")) {
                            // The total is compared as text, so only the exact string 0 counts as
                            // empty. A value such as 00 would go on to the page-count path.
                            if (!englishList.getTotal().equals("0")) {
                                int pageCount = UrlUtils.getPageCount(englishList.getTotal());
                                view.showItems(englishList.getData(),pageCount);
                            } else
                                view.showEmpty();
                        } else
                            view.showLoadError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showLoadError();
                    }
                }));
    }
}
