/*
 * Checks whether a user name is registered before password retrieval continues.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.RetrievePwdView;
import com.velrono.administrator.vip.service.entity.BaseBean;

import rx.Subscriber;

public class UsernameCheckPresenter extends BasePresenter<RetrievePwdView> {
    public BaseBean baseResult;

    public UsernameCheckPresenter(RetrievePwdView view) {
        super(view);
    }

    public void checkUsernameExists(final String username) {
        subscriptions.add(model
                .checkUserName(username)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // A "failed" result is treated as the name existing and leads to
                        // showUserFound; any other result, including "success", shows the
                        // not-registered message.
                        if (baseResult.getResult().equals("failed")) {
                            view.showUserFound();
                        } else {
                            view.showMessage("用户名并未注册，请检查是否拼写错误！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors show a generic network message rather than the not-registered
                        // one, so a failed request is not reported as a missing user.
                        view.showMessage("网络连接异常");
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        baseResult = result;
                    }
                }));
    }
}
