/*
 * Fetches one page of the English list off the main thread and turns the answer into one of three
 * view calls: an empty state, items with a page count, or a load error. The response is stored in
 * a field by onNext and only judged in onCompleted, once the stream has finished.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.IndustryListView;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.utils.UrlUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndustryListPresenter extends BasePresenter<IndustryListView> {

    /**
     * Holds the last response delivered by onNext, so that onCompleted of the same request can
     * read it.
     */
    EnglishListBean english;

    public IndustryListPresenter(IndustryListView view) {
        super(view);
    }


    /**
     * englishId, ps and pn are passed unchanged to model.loadEnglishPage. The request runs on the
     * io scheduler and its callbacks run on the Android main thread.
     */
    public void loadEnglish(final int englishId, final int ps, final int pn) {
        Subscription subscription = model.loadEnglishPage(englishId,ps, pn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnglishListBean>() {
                    @Override
                    public void onCompleted() {
                        if(english.getResult().equals("success")){
                            // total is text, so an empty result is recognised by the string "0".
                            // Any other total is turned into a page count by
                            // UrlUtils.parsePageCount before the items are shown.
                            if(english.getTotal().equals("0")){
                                view.showEmpty();
                            }else{
                                int page=UrlUtils.parsePageCount(english.getTotal());
                                view.showItems(english.getData(),page);
                            }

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
                    public void onNext(EnglishListBean englishListBean) {
                        english=englishListBean;
                    }
                });
        // Kept in the inherited subscriptions collection together with the presenter's other
        // requests.
        subscriptions.add(subscription);
    }

}
