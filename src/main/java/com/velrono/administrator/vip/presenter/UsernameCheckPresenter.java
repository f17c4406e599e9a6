package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.PlayerView;
import com.velrono.administrator.vip.service.entity.BaseBean;

import rx.d_2;

public class UsernameCheckPresenter extends BasePresenter<PlayerView> {
    public BaseBean baseResult;

    public UsernameCheckPresenter(PlayerView view) {
        super(view);
    }

    public void checkUsernameExists(final String username) {
        subscriptions.a(model
                .postBaseByName(username)
                .o(rx.p.a.c())
                .e(rx.k.b.a.a())
                .l(new d_2<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (baseResult.getResult().equals("failed")) {
                            view.showRetry();
                        } else {
                            view.showMessage("用户名并未注册，请检查是否拼写错误！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showMessage("网络连接异常");
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        baseResult = result;
                    }
                }));
    }
}
