/*
 * Base presenter that holds the view, a new DataManager and a CompositeSubscription that
 * subclasses add their requests to, and it calls onStart as the last step of construction.
 */
package com.velrono.administrator.vip.service.presenter;

import com.velrono.administrator.vip.service.manager.DataManager;
import com.velrono.administrator.vip.service.view.IView;

import rx.subscriptions.CompositeSubscription;

public class Presenter<V extends IView> {
    public CompositeSubscription mCompositeSubscription;
    protected V mRootView;
    public DataManager manager;
    public Presenter(V mRootView) {
        this.mRootView = mRootView;
        manager=new DataManager();
        mCompositeSubscription=new CompositeSubscription();//初始化
        // Because this runs inside the constructor, an override runs before the subclass
        // constructor body and sees the subclass's own fields still unset.
        onStart();
    }
    /**
     * 构造时执行该方法，具体逻辑由继承的P层实现
     */
    public void onStart() {}

    /**
     * 保证在Presenter销毁后一定能解除subscription，防止内存泄露
     */
    public void onDestroy() {
        mRootView=null;
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }
}
