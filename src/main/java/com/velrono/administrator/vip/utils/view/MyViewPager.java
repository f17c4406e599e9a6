/*
 * A ViewPager that allows only page 0 while no user is stored. Both setCurrentItem overloads read
 * the userIdKey preference, and when it is 0 or absent they open LoginActivity and select page 0
 * instead. scrollTo only delegates to ViewPager.
 */
package com.velrono.administrator.vip.utils.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.utils.AppContext;

public class MyViewPager extends ViewPager {


    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // 未登录时只能停留在第一页，并跳转到登录页
    @Override
    public void setCurrentItem(int item) {
        // For example, setCurrentItem(2) with a stored user id of 0 starts LoginActivity and stays
        // on page 0, while with id 15 it moves to page 2. Item 0 never checks the preference.
        if (item != 0) {
            if ( BaseApplication.getIntPref(AppContext.userIdKey, 0 ) == 0) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
                super.setCurrentItem(0);
            }else {
                super.setCurrentItem(item);
            }
        }else {
            super.setCurrentItem(item);
        }

    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Same rule as the single-argument overload, passing the caller's smoothScroll flag in
        // every branch.
        if (item != 0) {
            if ( BaseApplication.getIntPref(AppContext.userIdKey, 0 ) == 0) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
                super.setCurrentItem(0, smoothScroll);
            }else {
                super.setCurrentItem(item, smoothScroll);
            }
        }else {
            super.setCurrentItem(item, smoothScroll);
        }

    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
}
