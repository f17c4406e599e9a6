/*
 * Submits a VIP service intention form and loads the province list used for its address fields.
 * AddOneIntentionVipUser sends the form values through the manager on the io scheduler and stores
 * the reply in _baseBean via onNext. In onCompleted it either moves the view to its success step
 * or shows the server's message; a stream error shows a fixed network-error toast. getProvinces
 * runs synchronously on the caller's thread: it parses provinces.json, read through
 * GetJsonDataUtil, into ProvinceBean objects and hands the list to the view.
 */
package com.velrono.administrator.vip.service.presenter;

import android.content.Context;

import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.ProvinceBean;
import com.velrono.administrator.vip.service.view.IntentionView;
import com.velrono.administrator.vip.utils.GetJsonDataUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntentionPresenter extends Presenter<IntentionView> {

    public BaseBean _baseBean;

    public IntentionPresenter(IntentionView view) {
        super(view);
    }

    public void AddOneIntentionVipUser(String ServiceType,
                                       String UserID,
                                       String Mobile,
                                       String TradeUniqueNum,
                                       String Province,
                                       String City,
                                       String District,
                                       String Contents) {

        mCompositeSubscription.add(manager.AddOneIntentionVipUser(ServiceType,
                UserID,
                TradeUniqueNum,
                Province,
                City,
                District,
                Mobile,
                Contents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (_baseBean.getResult().equals("success")) {
                            mRootView.toSuccess();
                        } else {
                            // A non-success reply shows the server's own message instead of fixed
                            // text.
                            mRootView.Toast(_baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRootView.Toast("网络异常，请稍候再试");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        _baseBean = baseBean;
                    }
                }));

    }


    // 省份
    public void getProvinces(Context context) {

        List provinceBeanList;

        // -----------------获取json数据--------------------
        String json = new GetJsonDataUtil().getJson(context, "provinces.json");  //获取json文件数据
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<ProvinceBean>, so Gson
        // builds ProvinceBean elements rather than generic maps.
        Type type = new TypeToken<List<ProvinceBean>>() {
        }.getType();
        provinceBeanList = gson.fromJson(json, type);  // json转List

        mRootView.setProvince(provinceBeanList);
    }
}
