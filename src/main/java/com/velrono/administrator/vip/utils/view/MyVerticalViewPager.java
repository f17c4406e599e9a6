package com.velrono.administrator.vip.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class MyVerticalViewPager extends VerticalViewPager {

    /**
     * Defaults to false, so the pager takes no touch events until setScrollable(true).
     */
    private boolean scrollable = false;

    public MyVerticalViewPager(Context context) {
        super(context);
    }

    public MyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // super is never called, and the flag alone decides whether events are taken.
        return scrollable;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
