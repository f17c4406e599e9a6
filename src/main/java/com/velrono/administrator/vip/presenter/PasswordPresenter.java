/*
 * Sends password changes and password-protection entries to the model for the user id read from
 * userIdKey (0 as fallback). Each request runs on the RxJava IO scheduler and reports back on the
 * Android main thread through MessageView. onNext keeps the response in a field, and onCompleted
 * then reads it, where only the exact result string success counts as success. An error prints its
 * stack trace and shows a failure message instead.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.MessageView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.utils.AppContext;

public class PasswordPresenter extends BasePresenter<MessageView> {

    public PasswordPresenter(MessageView view) {
        super(view);
    }
    /**
     * Holds the latest changePassword response from onNext until onCompleted reads it. It stays
     * null until a response arrives.
     */
    BaseBean modifyBean;
    BaseBean saveBean;
    public void changePassword(String old,String new1,String new2){
        // The two new entries must match exactly (case-sensitive String.equals) before any request
        // is sent. old is forwarded as given, and a mismatch only shows a message.
        if (new1.equals(new2)){
            subscriptions.add(model.revisePassword(BaseApplication.getIntPref(AppContext.userIdKey,0), old,new1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean baseBean) {
                    modifyBean =baseBean;
                }

                @Override
                public void onCompleted() {
                    if (modifyBean.getResult().equals("success")){
                        view.showSuccess("修改成功");
                    }else {
                        view.showFailure("修改失败");
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                    view.showFailure("修改失败");
                }
            }));
        }else {
            view.showFailure("新密码输入不一致");
        }

    }

    public void saveInfo(String key,String value){
        subscriptions.add(model.revisePwdProtect(BaseApplication.getIntPref(AppContext.userIdKey,0), key,value).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                saveBean =baseBean;
            }

            @Override
            public void onCompleted() {
                if (saveBean.getResult().equals("success")){
                    // A saved entry is reported through showHint rather than showSuccess, unlike a
                    // changed password.
                    view.showHint("保存成功");
                }else {
                    view.showFailure("保存失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                view.showFailure("保存失败");
            }
        }));
    }
}
