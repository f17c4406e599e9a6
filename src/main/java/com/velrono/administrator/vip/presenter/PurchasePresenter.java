/*
 * Submits a purchase or download of one content item for the stored user and turns the outcome
 * into view feedback. payChannel is not sent to the server; it only chooses the wording, with 1
 * meaning download and any other value meaning purchase.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.view.PreviewView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.utils.AppContext;

import rx.Subscriber;

public class PurchasePresenter extends BasePresenter<PreviewView> {

    BaseBean baseResult;

    public PurchasePresenter(PreviewView view) {
        super(view);
    }

    public void purchase(final int contentID, final int payChannel) {
        // The second argument is always 0 here. The user id and name fall back to 0 and an empty
        // string if no login stored them.
        subscriptions.add(model.submitAction(contentID, 0,
                BaseApplication.getInt(AppContext.USER_ID, 0),
                BaseApplication.getString(AppContext.USER_NAME, ""))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // Success needs both the result "success" and a non-empty data string. For
                        // example, payChannel 1 with result "success" and data "" shows the
                        // download-failed message, while the same call with non-empty data shows
                        // the download-started toast.
                        if (baseResult.getResult().equals("success")) {// 返回成功
                            if (baseResult.getData().equals("")) {// 下载或购买失败
                                if (payChannel == 1) {
                                    view.showFailure("下载失败");
                                } else {
                                    view.showFailure("购买失败");
                                }
                            } else { // 下载或购买成功
                                if (payChannel == 1) {
                                    view.showToast("开始下载，可在手机消息栏查看下载进度！");
                                } else {
                                    view.showToast("购买成功！");
                                }
                            }
                        } else {
                            if (payChannel == 1) {
                                view.showFailure("下载失败");
                            } else {
                                view.showFailure("购买失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors use the same failure wording as a rejected result, chosen by
                        // payChannel.
                        if (payChannel == 1) {
                            view.showFailure("下载失败");
                        } else {
                            view.showFailure("购买失败");
                        }
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        baseResult = result;
                    }
                }));
    }
}
