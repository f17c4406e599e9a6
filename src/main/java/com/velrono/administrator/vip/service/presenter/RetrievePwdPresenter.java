/*
 * Checks a user name before moving on to the reset-mode choice. The response is stored in onNext
 * and read in onCompleted on the main thread, and network errors show a fixed connection message.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.view.RetrievePwdView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrievePwdPresenter extends Presenter<RetrievePwdView> {
    public BaseBean _baseBean;
    public RetrievePwdPresenter(RetrievePwdView mRootView) {
        super(mRootView);
    }

    public void CheckUserName(String username){
        mCompositeSubscription.add(manager.CheckUserName(username)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求成功主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // Here a result of "failed" is what moves the view to toResetMode, and
                        // every other result shows the not-registered message.
                        if (_baseBean.getResult().equals("failed")){
                            mRootView.toResetMode();
                        }else {
                            mRootView.Toast("用户名并未注册，请检查是否拼写错误！");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("网络连接异常");
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean=baseBean;
                    }
                }));
    }
}
