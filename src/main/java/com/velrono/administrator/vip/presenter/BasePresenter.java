/*
 * Base for every presenter here. It holds the page's view, an ApiService used to issue requests,
 * and a CompositeSubscription that gathers request subscriptions so detach can cancel them
 * together.
 */
package com.velrono.administrator.vip.presenter;

import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.view.BaseView;

import rx.subscriptions.CompositeSubscription;

/** Presenter的基类 */
public class BasePresenter<V extends BaseView> {
    protected V view; // 具体的view 根据不同的页面有不同的view
    public ApiService model; // 数据请求接口
    // 请求对象
    public CompositeSubscription subscriptions;

    public BasePresenter(V view) {
        this.view = view;
        this.model = new ApiService();
        this.subscriptions = new CompositeSubscription();
        // init runs from inside this constructor, before a subclass's own field initializers and
        // constructor body have run.
        init();
    }

    // presenter初始化方法，放置一些初始化操作
    public void init(){

    }

    // presenter反初始化方法，做一些清理操作，
    // 如果要在rxjava订阅中使用view，请及时清理presenter中的view引用来避免内存泄漏（参考：RegisterPresenter）
    public void detach(){
        view = null;
        //取消订阅
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }
}
