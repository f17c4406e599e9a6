/*
 * Loads one page of VIP resources for a field and hands it to a FieldListView, fetching on an IO
 * thread and reporting on the main thread. onNext stores the single response and onCompleted
 * inspects it, telling a successful page apart from an empty result and from a failure.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.service.view.FieldListView;
import com.velrono.administrator.vip.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FieldListPersenter extends Presenter<FieldListView>{
    EnglishListBean _englishListBean;


    public FieldListPersenter(FieldListView rootView) {
        super(rootView);
    }
    //VIP行业资源列表
    public void getDataList(int fieldId, int page, int pageSize) {

        mCompositeSubscription.add(manager.GetVipInformationByFieldId(fieldId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnglishListBean>() {

                    @Override
                    public void onCompleted() {
                        // There are three outcomes. A result of "success" with a total other than
                        // "0" sets the data and page count, and "success" with a total of "0"
                        // shows the no-result state. Any other result, or an error, calls Error.
                        if (_englishListBean.getResult().equals("success")) {
                            if (!_englishListBean.getTotal().equals("0")) {

                                int page = StringUtils.getPage(_englishListBean.getTotal());
                                mRootView.setData(_englishListBean.getData(), page);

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
