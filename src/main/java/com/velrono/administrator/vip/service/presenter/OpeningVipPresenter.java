/*
 * Fetches a user's VIP info and requests a prepay order for opening VIP, each as an RxJava request
 * run on the io scheduler and delivered on the Android main thread. Each Observer stores the
 * single emitted bean in a field during onNext and reads it only in onCompleted, so the view is
 * called once, after the stream ends, rather than once per item. Every subscription is added to
 * the inherited CompositeSubscription, so onDestroy can cancel it.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.RechargeBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.service.view.OpeningVipView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpeningVipPresenter extends Presenter<OpeningVipView> {
    /**
     * Last prepay response, written by onNext and read by onCompleted in getOrderString.
     */
    RechargeBean _rechargeBean;
    /**
     * Public, so callers can read the latest VIP info after getUserInfo has completed.
     */
    public UserVipInfoBean _userVipInfoBean;
    public OpeningVipPresenter(OpeningVipView mRootView) {
        super(mRootView);
    }

    /**
     * onError only prints the stack trace, so on a failed request the view gets no setdata call at
     * all.
     */
    public void getUserInfo(int userid){
        mCompositeSubscription.add(manager.getUserVipInfo(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserVipInfoBean>() {
                    @Override
                    public void onCompleted() {
                        mRootView.setdata(_userVipInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UserVipInfoBean vipInfoBean) {
                        _userVipInfoBean=vipInfoBean;
                    }
                }));
    }

    public void getOrderString(String account, int userid, String username, int paytype, int amount){
        mCompositeSubscription.add(manager.PrePay(account,userid,username, paytype,amount)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<RechargeBean>() {
                    @Override
                    public void onCompleted() {
                        // The order code and order number reach the view only when the result is
                        // exactly "success"; any other value goes to Error.
                        if (_rechargeBean.getResult().equals("success")){
                            mRootView.setData(_rechargeBean.getCode(), _rechargeBean.getOrderno());
                        }else {
                            mRootView.Error();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or parsing failures reach the same Error callback as a
                        // non-success result.
                        mRootView.Error();
                    }
                    @Override
                    public void onNext(RechargeBean rechargeBean) {
                        _rechargeBean=rechargeBean;
                    }
                }));
    }
}
