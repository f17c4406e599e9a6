/*
 * A ScrollView that stops intercepting a gesture once more horizontal than vertical travel has
 * built up since the finger went down, which leaves the gesture to its children.
 */
package com.velrono.administrator.vip.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {

    /**
     * x轴方向滑动的距离
     */
    private float totalDx;
    /**
     * y轴方向滑动的距离
     */
    private float totalDy;

    private float mXDown, mYDown;

    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDy = 0;
                totalDx = 0;
                mXDown = ev.getX();
                mYDown = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                // Each move adds the absolute step since the previous event. For example, steps
                // (1, 4) then (6, 1) give 1 against 4, so the scroll view handles it, then 7
                // against 5, so the check returns false.
                totalDx += Math.abs(x - mXDown);
                totalDy += Math.abs(y - mYDown);
                mXDown = x;
                mYDown = y;
                if (totalDx > totalDy)
                    return false; //不拦截
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
