/*
 * Gives every activity built on it a shared lifecycle: it is registered with the activity stack
 * while alive and releases its presenter when destroyed.
 */
package com.velrono.administrator.vip.service.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrono.administrator.vip.presenter.BasePresenter;
import com.velrono.administrator.vip.utils.ActivityStackManager;

/**
 * Activity的基类：持有页面的presenter（子类在onCreate中创建），并登记到ActivityStackManager。
 * 页面销毁时，若presenter是BasePresenter则调用detach()。
 */
public class BaseActivity<P> extends AppCompatActivity {
    public P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
        // P is unconstrained, so the type check comes before detach; a null presenter or one that
        // is not a BasePresenter is skipped.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<?>) mPresenter).detach();
        }
    }
}
