/*
 * Runs a keyword search and shows the results in a KeyWordSearchView. The key passes through
 * StringUtils.getNospaceStr before the request, which also sends an empty first argument and a
 * fixed page size. onNext stores the reply in _englishListBean and onCompleted branches on it:
 * success with a nonzero total shows the data and page count, and a total of "0" shows the
 * no-result state. Anything else, or any stream error, shows Error.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.service.view.KeyWordSearchView;
import com.velrono.administrator.vip.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KeyWordSearchPresenter extends Presenter<KeyWordSearchView> {

    EnglishListBean _englishListBean;

    public KeyWordSearchPresenter(KeyWordSearchView view) {
        super(view);
    }

    public void getDataList(String key, int pageIndex) {

        // The page size is fixed at 10, so callers control only the page index.
        mCompositeSubscription.add(manager.getSearchInformation("", StringUtils.getNospaceStr(key), 10, pageIndex)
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
