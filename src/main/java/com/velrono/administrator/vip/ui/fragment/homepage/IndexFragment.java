/*
 * Builds the home tab: a horizontal tab bar over a pager of six pages. The first page is
 * RecommendFragment, and each other page is an OtherFragment that gets its tab title as the
 * "title" argument. The search field and the yxdj text view open other activities, and the search
 * field sends the user to login when the stored user id is 0. A tab listener sends the selection
 * back to the first tab whenever another tab is picked while no user id is stored. The view is
 * inflated and wired once and then cached in rootView.
 */
package com.velrono.administrator.vip.ui.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.ui.activity.IntentionActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.SearchHistoryActivity;
import com.velrono.administrator.vip.ui.fragment.indexpage.OtherFragment;
import com.velrono.administrator.vip.ui.fragment.indexpage.RecommendFragment;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class IndexFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public MyViewPager viewpager;

    private FragmentPagerAdapter pagerAdapter;
    private boolean viewCreated, dataLoaded;

    @BindView(R.id.topsearch)
    public RelativeLayout topsearch;

    @BindView(R.id.f_name)
    public EditText f_name;
    /**
     * This array sets both the tab count and the page count, and index i here is tab i and page i.
     */
    private String tabTitles[] = new String[]{"推荐", "资料", "视频", "专题", "英文","northwind独家"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public View rootView;
    private Unbinder unbinder;

    @BindView(R.id.yxdj)
    public TextView yxdj;

    @Override
    protected void lazyLoad() {
        if (viewCreated && isVisible && dataLoaded) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the view; later calls reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_index, null);
            unbinder = ButterKnife.bind(this, rootView);
            initTabsAndPages();
            viewCreated = true;
            lazyLoad();
        }
        return rootView;
    }

    //初始化tab及页面内容
    public void initTabsAndPages() {
        for (int i = 0; i < tabTitles.length; i++) {
            // One tab is added per title before the pager is attached.
            tabLayout.addTab(tabLayout.newTab());
            // Index 0 gets the recommend page; for example index 2 gets an OtherFragment whose
            // "title" argument is tabTitles[2].
            if (i == 0) {
                fragments.add(new RecommendFragment());
            } else {
                Fragment other = new OtherFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", tabTitles[i]);
                other.setArguments(bundle);
                fragments.add(other);
            }
        }



        // With the cursor hidden, the field acts as a tap target that opens another screen rather
        // than taking input.
        f_name.setCursorVisible(false);
       f_name.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // A stored user id of 0, which is also the default, means no user is logged in.
               int uid = BaseApplication.getIntPref(AppContext.userIdKey,0);
               if(uid == 0){
                   Intent intent = new Intent(getActivity(), LoginActivity.class);
                   getActivity().startActivity(intent);
               }else {
                   Intent intent = new Intent(getActivity(), SearchHistoryActivity.class);
                   getActivity().startActivity(intent);
               }

           }
       });
       yxdj.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(getActivity(), IntentionActivity.class);
               getActivity().startActivity(intent);
           }
       });

        // Passing false means the tabs are not rebuilt automatically when the adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewpager, false);
        //注意是：getChildFragmentManager()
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
        // The adapter is attached after setupWithViewPager, so the titles are applied in the loop
        // below, once the tabs exist.
        viewpager.setAdapter(pagerAdapter);

        for (int i = 0; i < tabTitles.length; i++) {
            // getTabAt(i) must be non-null here, so the tab layout has to hold at least
            // tabTitles.length tabs at this point.
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //未登录时退回第一个tab
                if(tab.getPosition() != 0){
                    if(BaseApplication.getIntPref(AppContext.userIdKey,0) == 0){
                        // Selecting tab 0 calls onTabSelected again with position 0, which skips
                        // this check, so the redirect does not loop.
                        tabLayout.getTabAt(0).select();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife-bound fields that were set when the view was first created.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
