/*
 * A VerticalViewPager whose touch paging starts disabled and is switched on or off by
 * setScrollable.
 */
package com.velrono.administrator.vip.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class MyVerticalViewPager extends VerticalViewPager {

    private boolean scrollable = false;

    public MyVerticalViewPager(Context context) {
        super(context);
    }

    public MyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While scrolling is off the pager takes no events; otherwise the pager handles them.
        return scrollable && super.onTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While scrolling is off, the pager never intercepts, so children receive every touch; the
        // && skips the parent call entirely.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
