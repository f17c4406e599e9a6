/*
 * Keeps a RadioGroup of four tabs and a paged view in step through two listeners: checking a tab
 * moves the pager, and selecting a page checks the matching tab. The presenter must exist before
 * setupPager, which hands the adapter back through setAdapter. The listeners are registered before
 * the first tab is checked, so that check already drives the pager. On each resume the presenter
 * is asked again whether to show the news badge, and its answer comes back through isShowTip.
 */
package com.velrono.administrator.vip.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.MainPresenter;
import com.velrono.administrator.vip.view.MainView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.utils.view.MyViewPager;

/**
 * 主界面：首页、分类、资讯、我的四个标签。页面由 MainPresenter 提供（第3页是不对应标签的空白页），
 * FragmentPagerAdapter 在切换页面时调用 setUserVisibleHint，从而触发各 Fragment 的 lazyLoad。
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.main_viewpager)
    public MyViewPager viewPager;
    @BindView(R.id.main_tabs)
    public RadioGroup tabs;
    @BindView(R.id.news_tip)
    public View news_tip;

    // 标签 0..3 及其对应的页面
    private final int[] tabIds = {R.id.rb_home, R.id.rb_category, R.id.rb_news, R.id.rb_mine};
    /**
     * Pager position for each entry of tabIds. Position 2 is skipped, so tab index i maps to i for
     * the first two tabs and to i+1 after them; for example rb_news (index 2) shows page 3.
     */
    private final int[] tabPages = {0, 1, 3, 4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mPresenter = new MainPresenter(this);
        // Must follow the presenter assignment above, since the presenter replies through
        // setAdapter on this activity.
        mPresenter.setupPager(this);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabIds.length; i++) {
                    if (tabIds[i] == checkedId) {
                        // Jumping without animation means a tab click never scrolls across the
                        // blank page 2.
                        viewPager.setCurrentItem(tabPages[i], false);
                        // 未登录时 MyViewPager 停在首页，标签随之回到首页
                        if (viewPager.getCurrentItem() != tabPages[i]) tabs.check(tabIds[0]);
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 2 is reached only by swiping, since no tab points at it. The checked tab
                // still names the page being left: from category (page 1) the swipe continues to
                // news at page 3, and from news (page 3) it goes back to category at page 1.
                if (position == 2) {
                    // 滑到空白页时越过它
                    viewPager.setCurrentItem(tabs.getCheckedRadioButtonId() == R.id.rb_category ? 3 : 1);
                } else {
                    // Turns a page back into a tab index by undoing the gap: pages 0 and 1 give 0
                    // and 1, and pages 3 and 4 give 2 and 3.
                    tabs.check(tabIds[position < 2 ? position : position - 1]);
                }
            }
        });
        // A missing "index" extra opens the first tab.
        change(getIntent().getIntExtra("index", 0));
    }

    /**
     * 切换到第 index 个标签（0 首页，1 分类，2 资讯，3 我的）
     */
    public void change(int index) {
        // index must be 0 to 3, or the array read throws ArrayIndexOutOfBoundsException. Checking
        // a different tab fires onCheckedChanged, which moves the pager.
        tabs.check(tabIds[index]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is refreshed whenever the screen comes back to the
        // front.
        mPresenter.checkNewTips();
    }

    @Override
    public void isShowTip(boolean isShow) {
        news_tip.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapter(FragmentPagerAdapter fragmentPagerAdapter) {
        // Keeps up to four pages on each side of the current one. With pages 0 to 4 that covers
        // every page from any position, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(fragmentPagerAdapter);
    }
}
