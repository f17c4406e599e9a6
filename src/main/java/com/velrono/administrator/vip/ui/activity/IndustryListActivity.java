/*
 * Shows articles in tabs, one per column passed in the "data" extra, with pull-to-refresh and
 * paging inside the selected column. onCreate reads the tab list and start index. initListeners
 * builds the tabs, sets typeId to the start column and wires the refresh, load-more and tab
 * listeners to IndustryListPresenter. autoRefresh then loads page 1 with 10 items. Switching tabs
 * resets to page 1 for the new typeId and shows a loading dialog; showItems, showEmpty and
 * showLoadError each dismiss it. The shared fields page, totalPages, isRefresh and typeId decide
 * what each request asks for and whether its answer replaces or extends dataList.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.IndustryListPresenter;
import com.velrono.administrator.vip.view.IndustryListView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.EnglishListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 热门信息列表
 */
public class IndustryListActivity extends BaseActivity<IndustryListPresenter> implements IndustryListView {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;

    EnglishListAdapter adapter;
    public boolean firstLoad = true;
    EmptyWrapper emptyWrapper;
    public boolean isRefresh = true;
    public int page = 1;
    public int totalPages = 1;

    /**
     * Each map needs a "title", whose toString becomes the tab text, and an "id" holding an
     * Integer, which becomes typeId.
     */
    public List<Map<String,Object>> tabs = new ArrayList<>();
    public int tabIndex=0;//当前选中的TAB索引
    public int typeId = 0;//当前栏目ID

    /**
     * Created in initListeners before any request, since every result callback dismisses it.
     */
    PromptDialog loadingDialog;
    //数据列表
    public List<EnglishListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Order matters: the dialog must exist before initTabs attaches the tab listener. initTabs
     * also sets typeId before onCreate's autoRefresh reads it.
     */
    public void initListeners() {
        //加载中对话框
        loadingDialog=new PromptDialog(this);
        //栏目列表
        initTabs();

        mPresenter = new IndustryListPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //刷新控件设置
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout lay) {
                // Unlike a tab switch, pull-to-refresh keeps the current typeId and shows no
                // loading dialog.
                isRefresh = true;
                page = 1;
                mPresenter.loadEnglish(typeId, 10, page);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                if (page < totalPages) {
                    page++;
                    mPresenter.loadEnglish(typeId, 10, page);
                } else {
                    Toast.makeText(IndustryListActivity.this, "没有更多数据", Toast.LENGTH_LONG).show();
                    // Ends the load-more as finished without switching the footer to its
                    // no-more-data state.
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 刷新列表
     */
    public void refreshAdapter() {
        // The first call builds the adapter over dataList, inside a wrapper that shows
        // empty_data_items for an empty list. Later calls only notify the wrapper, because
        // showItems and showEmpty change dataList in place.
        if (firstLoad) {
            firstLoad = false;
            adapter = new EnglishListAdapter(this, R.layout.english_article_items, dataList);
            emptyWrapper = new EmptyWrapper(adapter);
            emptyWrapper.setEmptyView(R.layout.empty_data_items);
            mRecyclerView.setAdapter(emptyWrapper);
        } else {
            emptyWrapper.notifyDataSetChanged();
        }
    }

    /**
     * 栏目标签
     */
    public void  initTabs(){
        // Every tab is added first, then each is given its title from tabs by the same index.
        // tabIndex must be a valid index into tabs, or the lookups below fail.
        for (int i=0;i<tabs.size();i++){
            tabLayout.addTab(tabLayout.newTab());
        }
        for (int i=0;i<tabs.size();i++){
            tabLayout.getTabAt(i).setText(tabs.get(i).get("title").toString());
        }
        // TabLayout selects the first tab added. The delayed select moves to tabIndex 100 ms
        // later, after the listener below is attached, so a tabIndex other than 0 fires
        // onTabSelected and a second page-1 load.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                tabLayout.getTabAt(tabIndex).select();
            }
        },100);
        // Set now rather than in the delayed task, so the autoRefresh in onCreate already asks for
        // the start column.
        typeId=(int) tabs.get(tabIndex).get("id");
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: choosing tab 2 takes the id from tabs.get(2) as typeId and requests
                // page 1 of that column, which then replaces the list.
                mRecyclerView.scrollToPosition(0);
                typeId=(int) tabs.get(tab.getPosition()).get("id");
                loadingDialog.showLoading("加载中");
                isRefresh = true;
                page = 1;
                mPresenter.loadEnglish(typeId, 10, page);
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
    public void showLoadError() {
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a load-more raised page, so only then is it lowered, letting the next load-more
        // retry that page.
        if (!isRefresh) {
            page--;
        }
        Toast.makeText(this, "网络连接异常", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showItems(List<EnglishListBean.DataBean> dataBeans, int pageCount) {
        totalPages = pageCount;
        loadingDialog.dismiss();
        if (isRefresh) {
            refreshLayout.finishRefresh();
            // Refilling in place keeps the instance the adapter was built with.
            if (dataList != null) {
                dataList.clear();
                dataList.addAll(dataBeans);
            } else {
                dataList = dataBeans;
            }

        } else {
            refreshLayout.finishLoadMore();
            dataList.addAll(dataBeans);
        }
        refreshAdapter();
    }
    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (dataList != null) {
            dataList.clear();
        }
        refreshAdapter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_list);
        ButterKnife.bind(this);
        rl_title.setText("热门行业");

        Intent intent=getIntent();
        // Requires the intent to carry extras with a serializable "data" list. The cast is
        // unchecked.
        tabs =(List<Map<String,Object>>) intent.getExtras().getSerializable("data");
        tabIndex=intent.getIntExtra("index",0);

        initListeners();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog!=null){
            loadingDialog=null;
        }
    }
}
