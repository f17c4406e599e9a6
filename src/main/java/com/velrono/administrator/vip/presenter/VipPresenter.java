/*
 * Serves the VIP page: it starts a recharge with user details passed in by the caller, and loads
 * the user's VIP info to show its date as a hint. Unlike PaymentPresenter, recharge reads nothing
 * from storage, while results come back through showCredentials or showError the same way.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.OpeningVipView;
import com.velrono.administrator.vip.service.entity.RechargeBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;

import rx.Subscriber;

public class VipPresenter extends BasePresenter<OpeningVipView> {
    /**
     * Last loaded VIP info, public so the page can read it after loadVipInfo completes.
     */
    public UserVipInfoBean vipInfo;
    RechargeBean rechargeResult;

    public VipPresenter(OpeningVipView view) {
        super(view);
    }

    public void recharge(String mobile, int userID, String userName, int rechargeType,
            int actionAttribute) {
        subscriptions.add(model.recharge(
                mobile, userID, userName, rechargeType, actionAttribute)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RechargeBean>() {
                    @Override
                    public void onCompleted() {
                        // Only "success" gives the view the code and order number; every other
                        // result calls showError.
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

    /**
     * Fetches VIP info for userID and shows its date through showHint once the stream completes.
     */
    public void loadVipInfo(int userID) {
        subscriptions.add(model.loadUserVipInfo(userID)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserVipInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the view gets no hint or error, and vipInfo
                        // keeps its previous value.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UserVipInfoBean result) {
                        vipInfo = result;
                    }

                    @Override
                    public void onCompleted() {
                        view.showHint(vipInfo.getDate());
                    }
                }));
    }
}
