/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): a FrameLayout around its content that
 * refreshes on a pull down at the top and loads more on a pull up at the bottom (no header or footer drawn).
 * Obfuscated names are those the callers use. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.a;
import com.scwang.smartrefresh.layout.d.c_2;

public class SmartRefreshLayout extends FrameLayout implements j {

    private c_2 refreshListener;
    private a loadMoreListener;
    private boolean refreshing, loading, noMoreData, enableLoadMore = true;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setOnRefreshListener */
    public SmartRefreshLayout Y(c_2 listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener */
    public SmartRefreshLayout X(a listener) {
        loadMoreListener = listener;
        return this;
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout R(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** setNoMoreData */
    public SmartRefreshLayout W(boolean noMore) {
        noMoreData = noMore;
        return this;
    }

    /** autoRefresh: starts a refresh and calls the refresh listener, unless a refresh or load is running. */
    public boolean u() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.b(this);
        }
        return true;
    }

    /** autoLoadMore: starts a load and calls the load-more listener, unless disabled, out of data or busy. */
    public boolean autoLoadMore() {
        if (refreshing || loading || noMoreData || !enableLoadMore || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.g(this);
        return true;
    }

    /** finishRefresh */
    public SmartRefreshLayout C() {
        refreshing = false;
        return this;
    }

    /** finishLoadMore */
    public SmartRefreshLayout x() {
        loading = false;
        return this;
    }

    /** finishLoadMoreWithNoMoreData */
    public SmartRefreshLayout B() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public void a() {
        B();
    }

    @Override
    public void b(boolean success) {
        x();
    }

    @Override
    public void g() {
        B();
    }

    // A vertical drag that the content cannot scroll any further is taken over: down at the top
    // refreshes, up at the bottom loads more, once the finger has moved 64dp.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY, slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            return dy > slop && !content.canScrollVertically(-1) || dy < -slop && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY, min = 64 * getResources().getDisplayMetrics().density;
            if (dy > min) {
                u();
            } else if (dy < -min) {
                autoLoadMore();
            }
        }
        return true;
    }
}
