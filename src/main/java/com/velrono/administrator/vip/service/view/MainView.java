/*
 * Main screen callbacks: it receives a FragmentPagerAdapter to show and an exit request.
 */
package com.velrono.administrator.vip.service.view;

import android.support.v4.app.FragmentPagerAdapter;

public interface MainView extends IView{
    void setAdapter(FragmentPagerAdapter adapter);
    void exit();
}
