package com.velrono.administrator.vip.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velrono.administrator.vip.service.base.BaseApplication;

import java.net.ConnectException;

import rx.Subscriber;

/**
 * Subscriber that checks the network before the request starts: without a connection it calls
 * onError with a ConnectException and unsubscribes, so no request is made.
 */
public abstract class NetworkCheckSubscriber<T> extends Subscriber<T> {
    @Override
    public void onStart() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            unsubscribe();
            onError(new ConnectException("网络不可用"));
        }
    }
}
