package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.AccountView;
import com.velrono.administrator.vip.service.entity.RechargeBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;

import rx.d_2;

public class VipPresenter extends BasePresenter<AccountView> {
    public UserVipInfoBean vipInfo;
    RechargeBean rechargeResult;

    public VipPresenter(AccountView view) {
        super(view);
    }

    public void recharge(String mobile, int userID, String userName, int rechargeType,
            int actionAttribute) {
        subscriptions.a(model.recharge(
                mobile, userID, userName, rechargeType, actionAttribute)
                .o(rx.p.a.c())
                .e(rx.k.b.a.a())
                .l(new d_2<RechargeBean>() {
                    @Override
                    public void onCompleted() {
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

    public void loadVipInfo(int userID) {
        subscriptions.a(model.loadUserVipInfo(userID)
                .o(rx.p.a.c())
                .e(rx.k.b.a.a())
                .l(new d_2<UserVipInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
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
