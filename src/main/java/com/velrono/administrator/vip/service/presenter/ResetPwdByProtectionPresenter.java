/*
 * Sends a new password for a user id and reports the outcome with a toast. The request runs on the
 * io scheduler, and the ResetPwdBean is stored in onNext and read in onCompleted on the main
 * thread. There, "success" gives a fixed success toast and anything else shows the server's
 * message.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.ResetPwdBean;
import com.velrono.administrator.vip.service.view.ResetPwdByProtectionView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPwdByProtectionPresenter extends Presenter<ResetPwdByProtectionView> {
    /**
     * Public; holds the last reset response once the request has completed.
     */
    public ResetPwdBean _resetPwdBean;
    public ResetPwdByProtectionPresenter(ResetPwdByProtectionView mRootView) {
        super(mRootView);
    }

    public void ResetUserPwdByUid(String uid ,String newpwd){
        mCompositeSubscription.add(manager.ResetUserPwdByUid(uid,newpwd)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<ResetPwdBean>() {
                    @Override
                    public void onCompleted() {
                        if (_resetPwdBean.getResult().equals("success")){
                            mRootView.Toast("重置密码成功");
                        }else {
                            mRootView.Toast(_resetPwdBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport or parsing errors show a fixed failure toast instead of a
                        // server message.
                        mRootView.Toast("重置密码失败");
                    }

                    @Override
                    public void onNext(ResetPwdBean resetPwdBean) {
                        _resetPwdBean=resetPwdBean;
                    }
                }));
    }
}
