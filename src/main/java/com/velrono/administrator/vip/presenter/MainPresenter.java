/*
 * Backs the home screen. init builds five page fragments, setupPager wraps them in a
 * FragmentPagerAdapter handed to the view, and checkNewTips asks the model whether the current
 * user has new items and tells the view whether to show a tip. setupPager must follow init,
 * because the adapter reads the fragments list for its count and its items. detach drops both the
 * adapter and the list.
 */
package com.velrono.administrator.vip.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velrono.administrator.vip.view.MainView;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.NewBean;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.CategoryFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.IndexFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.MineFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.NewsFragment;
import com.velrono.administrator.vip.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainView> {
    private List<Fragment> fragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Result of the last checkNewTips response. It starts as false and is left unchanged when a
     * request fails.
     */
    private boolean hasNewTip = false;

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void detach() {
        pagerAdapter = null;
        fragments.clear();
        fragments = null;
    }

    @Override
    public void init() {
        fragments = new ArrayList<>();
        fragments.add(new IndexFragment());
        fragments.add(new CategoryFragment());
        // Position 2 holds a bare Fragment instance, which keeps the news and mine pages at
        // indexes 3 and 4.
        fragments.add(new Fragment());
        fragments.add(new NewsFragment());
        fragments.add(new MineFragment());
    }

    public void checkNewTips() {
        Subscription subscription = model.loadNewById(BaseApplication.getIntPref(AppContext.userIdKey, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewBean>() {
                    @Override
                    public void onCompleted() {
                        view.isShowTip(hasNewTip);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error isShowTip is not called, so the view is not updated.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(NewBean news) {
                        // Reset on every emission, then set only when the returned data list is
                        // non-empty: zero items gives false, and one or more gives true.
                        hasNewTip = false;
                        if (news.getData().size() > 0) {
                            hasNewTip = true;
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void setupPager(MainActivity activity) {
        //初始化Fragment
        FragmentManager manager = activity.getSupportFragmentManager();

        pagerAdapter = new FragmentPagerAdapter(manager) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        view.setAdapter(pagerAdapter);

    }


}
