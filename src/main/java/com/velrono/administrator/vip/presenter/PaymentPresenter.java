/*
 * Starts a recharge for the logged-in user. The mobile number, user id and user name come from
 * values stored at login, and the rechargeType and ActionAttribute arguments are passed straight
 * through. A success result gives the view the returned code and order number through
 * showCredentials; any other result, or an error, calls showError.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.RechargeView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.RechargeBean;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Subscriber;

public class PaymentPresenter extends BasePresenter<RechargeView> {

    RechargeBean rechargeResult;

    public PaymentPresenter(RechargeView view) {
        super(view);
    }

    public void recharge(int rechargeType, int ActionAttribute) {
        // If no login has stored these keys, the defaults are sent: an empty mobile number, an
        // empty user name and user id 0.
        subscriptions.add(model.recharge(
                BaseApplication.getString(AppContext.MOBILE, ""),
                BaseApplication.getInt(AppContext.USER_ID, 0),
                BaseApplication.getString(AppContext.USER_NAME, ""),
                rechargeType, ActionAttribute)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RechargeBean>() {
                    @Override
                    public void onCompleted() {
                        // Only "success" counts; any other string falls to showError.
                        if (rechargeResult.getResult().equals("success")) {
                            view.showCredentials(rechargeResult.getCode(),
                                    rechargeResult.getOrderno());
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError();
                    }

                    @Override
                    public void onNext(RechargeBean result) {
                        rechargeResult = result;
                    }
                }));
    }
}
