/*
 * Requests a prepay order for a recharge, taking the mobile, user id and user name from values
 * kept in AppContext instead of from parameters. The request runs on the io scheduler, its single
 * RechargeBean is kept in onNext, and onCompleted passes the code and order number to the view or
 * reports an error.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.RechargeBean;
import com.velrono.administrator.vip.service.view.RechargeView;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargePersenter extends Presenter<RechargeView> {
    RechargeBean _rechargeBean;
    public RechargePersenter(RechargeView mRootView) {
        super(mRootView);
    }

    public void getOrderString(int paytype, int amount){
        // The stored mobile value is sent as the account argument of PrePay, in the same position
        // where OpeningVipPresenter passes an explicit account.
        mCompositeSubscription.add(manager.PrePay(AppContext.get(AppContext.Mobile,""),AppContext.get(AppContext.UserID,0),
                AppContext.get(AppContext.UserName,""),paytype,amount)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<RechargeBean>() {
                    @Override
                    public void onCompleted() {
                        // Only a result of exactly "success" counts, since the comparison is
                        // case-sensitive; everything else, like a failed request, ends in Error.
                        if (_rechargeBean.getResult().equals("success")){
                            mRootView.setData(_rechargeBean.getCode(), _rechargeBean.getOrderno());
                        }else {
                            mRootView.Error();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Error();
                    }
                    @Override
                    public void onNext(RechargeBean rechargeBean) {
                        _rechargeBean=rechargeBean;
                    }
                }));
    }
}
