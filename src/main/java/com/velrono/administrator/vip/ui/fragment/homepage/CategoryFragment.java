/*
 * Shows five category pages in a vertical pager that is driven by a vertical tab strip.
 * onCreateView inflates and binds the layout only once, then setupPagesAndTabs wires the fixed
 * page list to the pager and the tab strip. Each tab selection moves the pager and stores the tab
 * position in the "index" int preference. onVisible reads that preference and reselects the first
 * tab when it holds 0.
 */
package com.velrono.administrator.vip.ui.fragment.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.ui.fragment.classifypage.FieldFragment;
import com.velrono.administrator.vip.ui.fragment.classifypage.FilesFragment;
import com.velrono.administrator.vip.ui.fragment.classifypage.IndustryFragment;
import com.velrono.administrator.vip.ui.fragment.classifypage.KeyWordFragment;
import com.velrono.administrator.vip.ui.fragment.classifypage.VideoFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.adapter.MyTabAdapter;
import com.velrono.administrator.vip.utils.view.MyVerticalViewPager;

import java.util.ArrayList;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

public class CategoryFragment extends BaseFragment {


    @BindView(R.id.tablayout)
    public VerticalTabLayout tablayout;

    private boolean dataLoaded, viewCreated;
    /**
     * Cached after the first inflate, so later onCreateView calls return this same view without
     * inflating or binding again.
     */
    public View rootView;
    private Unbinder unbinder;
    @BindView(R.id.viewPager)
    public MyVerticalViewPager viewPager;

    /**
     * Page order in this list is the pager order, so position 2 is filesFragment, and the tab
     * listener relies on tab positions matching it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private FragmentPagerAdapter pagerAdapter;
    public MyTabAdapter tabAdapter;


    /**
     * These page instances are created together with this fragment, so they outlive view
     * recreation for as long as this object lives.
     */
    public KeyWordFragment keyWordFragment = new KeyWordFragment();
    public IndustryFragment industryFragment = new IndustryFragment();
    public FilesFragment filesFragment = new FilesFragment();
    public VideoFragment videoFragment = new VideoFragment();
    public FieldFragment fieldFragment = new FieldFragment();

    @Override
    protected void lazyLoad() {
        if (viewCreated && isVisible && dataLoaded) {

        }
    }

    @Override
    protected void onVisible() {
        // The preference is missing or 0 when the first tab was last chosen, and only then is tab
        // 0 reselected; any other stored position is left alone.
        if(BaseApplication.getIntPref("index",0) == 0){
            // Posting with a 100 ms delay runs the selection later on the UI thread, not inside
            // onVisible itself.
            tablayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tablayout.setTabSelected(0,true);
                }
            }, 100);
        }
        super.onVisible();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_category, null);
            unbinder = ButterKnife.bind(this, rootView);
            setupPagesAndTabs();
            viewCreated = true;
            lazyLoad();
        }
        return rootView;
    }

    public void setupPagesAndTabs() {
        // This guard keeps repeated calls from adding duplicates, so the list stays at 5 pages
        // instead of growing to 10.
        if (fragments.size() == 0) {
            fragments.add(keyWordFragment);
            fragments.add(industryFragment);
            fragments.add(filesFragment);
            fragments.add(videoFragment);
            fragments.add(fieldFragment);
        }
        // The child fragment manager is used because these pages are nested inside this fragment.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        // Page changes come from the tab listener's setCurrentItem calls below.
        viewPager.setScrollable(false);
        viewPager.setAdapter(pagerAdapter);
        // With 5 pages, a limit of 5 on each side covers every other page, so every page is kept
        // once it has been created.
        viewPager.setOffscreenPageLimit(5);

        tablayout.setTabAdapter(new MyTabAdapter(getActivity()));
        tablayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                viewPager.setCurrentItem(position, true);
                // The position is stored so that onVisible can later tell whether tab 0 was the
                // last one chosen.
                BaseApplication.putIntPref("index",position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });

        tabAdapter = new MyTabAdapter(getActivity());
        tablayout.setTabAdapter(tabAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the ButterKnife-bound view fields, as CategoryFragment_ViewBinding.unbind
        // shows.
        unbinder.unbind();
    }
}
