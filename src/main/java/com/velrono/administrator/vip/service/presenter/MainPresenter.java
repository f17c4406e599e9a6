/*
 * Builds the four home-page fragments and serves them to the main screen through a pager adapter.
 * onStart must run before setmPagerAdapter, because the adapter's getCount and getItem read
 * mFragments directly instead of copying it. setmPagerAdapter wraps the activity's support
 * FragmentManager and passes the adapter to the view. onDestroy drops the adapter, then clears and
 * nulls the list.
 */
package com.velrono.administrator.vip.service.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.velrono.administrator.vip.service.view.MainView;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.CategoryFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.IndexFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.MineFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.NewsFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends Presenter<MainView> {

    private List<Fragment> mFragments;
    private FragmentPagerAdapter mPagerAdapter;

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void onStart() {
        // Insertion order is page order, matching getItem positions: 0 IndexFragment, 1
        // CategoryFragment, 2 NewsFragment, 3 MineFragment.
        mFragments = new ArrayList<>();
        mFragments.add(new IndexFragment());
        mFragments.add(new CategoryFragment());
        mFragments.add(new NewsFragment());
        mFragments.add(new MineFragment());
    }

    public void setmPagerAdapter(MainActivity _activity) {

        mPagerAdapter = new FragmentPagerAdapter(_activity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };

        mRootView.setAdapter(mPagerAdapter);
    }

    @Override
    public void onDestroy() {
        mPagerAdapter = null;
        mFragments.clear();
        mFragments = null;
    }
}
