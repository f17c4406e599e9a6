/*
 * Tracks whether a fragment is visible from three lifecycle signals. It runs the subclass's load
 * hooks each time the fragment becomes visible while its view exists.
 */
package com.velrono.administrator.vip.service.base;

import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment的基类。isVisible和visibleToUser同义：页面当前是否对用户可见。
 * 可见性来自ViewPager的setUserVisibleHint、show/hide的onHiddenChanged，
 * 或（不在ViewPager中、也未被隐藏时）第一次onResume。视图已创建时，每次变为可见都调用
 * onVisible()，它再调用lazyLoad()和loadIfVisible()；视图创建之前变为可见的，只记下标志，
 * 由子类在onCreateView中自己调用lazyLoad()/loadIfVisible()（它们自行检查视图和数据状态）。
 */
public class BaseFragment extends Fragment {
    protected boolean isVisible;
    protected boolean visibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleState(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisibleState(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers fragments that get neither a ViewPager hint nor a hide call. The !isVisible check
        // keeps a later resume from firing onVisible again while the fragment is still visible.
        if (!isVisible && getUserVisibleHint() && !isHidden()) {
            setVisibleState(true);
        }
    }

    private void setVisibleState(boolean visible) {
        isVisible = visible;
        visibleToUser = visible;
        // Becoming invisible only clears both flags; no hook runs for it.
        if (visible && getView() != null) {
            onVisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
        loadIfVisible();
    }

    protected void lazyLoad() {
    }

    protected void loadIfVisible() {
    }
}
