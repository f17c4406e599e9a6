/*
 * Main screen contract: toggles a tip indicator and receives a fragment pager adapter.
 */
package com.velrono.administrator.vip.view;

import androidx.fragment.app.FragmentPagerAdapter;

public interface MainView extends BaseView {

    void isShowTip(boolean isShow);

    void setAdapter(FragmentPagerAdapter fragmentPagerAdapter);
}
