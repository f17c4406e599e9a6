/*
 * Submits an intention VIP registration and loads the province list for the picker.
 * submitRegistration runs the request on the io scheduler and keeps the response from onNext in
 * baseBean. onCompleted then reports it: showLoading when the result is "success", and the
 * server's message otherwise. A stream error shows a fixed network-retry message instead.
 * loadProvinces is synchronous: it reads the asset provinces.json and parses it with Gson straight
 * into ProvinceBean objects for the view.
 */
package com.velrono.administrator.vip.presenter;

import android.content.Context;

import com.velrono.administrator.vip.view.ProvinceView;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.ProvinceBean;
import com.velrono.administrator.vip.utils.AssetReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntentionPresenter extends BasePresenter<ProvinceView> {
    public BaseBean baseBean;

    public IntentionPresenter(ProvinceView view) {
        super(view);
    }

    public void submitRegistration(String userName,
                                   String pwd,
                                   String email,
                                   String mobile,
                                   String phoneNo,
                                   String province,
                                   String city,
                                   String postalCode) {
        // The model takes the arguments in a different order from this method: mobile and phoneNo
        // come right after pwd, and email moves after city.
        Subscription subscription = model.addOneIntentionVipUser(userName,
                pwd,
                mobile,
                phoneNo,
                province,
                city,
                email,
                postalCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // On success the view only gets showLoading. The server's message text is
                        // used only when the result is anything other than "success".
                        if(baseBean.getResult().equals("success")){
                            view.showLoading();
                        }else{
                            view.showMessage(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showMessage("网络异常，请稍候再试");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        IntentionPresenter.this.baseBean = baseBean;
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadProvinces(Context context) {
        String data = new AssetReader().readAsset(context, "provinces.json");
        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic type List<ProvinceBean> at runtime.
        // Gson needs it to build ProvinceBean elements instead of generic maps.
        List<ProvinceBean> provinces = gson.fromJson(data, new TypeToken<List<ProvinceBean>>() {
        }.getType());

        view.showProvinces(provinces);
    }

}
