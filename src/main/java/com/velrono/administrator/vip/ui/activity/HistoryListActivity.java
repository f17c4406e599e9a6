/*
 * Shows a paged, pull-to-refresh list of history entries of the kind chosen by the "actionType"
 * extra, which also picks the title. onCreate binds the views, reads the extra and wires the
 * listeners through initView. autoRefresh then loads page 1 with 10 items from HistoryPresenter.
 * showItems replaces or appends depending on isRefresh and creates the adapter on the first
 * answer. showLoadError moves back a page that failed to load.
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
import com.velrono.administrator.vip.presenter.HistoryPresenter;
import com.velrono.administrator.vip.view.HistoryView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.ui.activity.adapter.HistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史记录
 */
public class HistoryListActivity extends BaseActivity<HistoryPresenter> implements HistoryView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;

    public HistoryAdapter adapter;
    public boolean firstLoad = true;

    /**
     * Set by each listener before its request so showItems and showLoadError know whether the
     * answer replaces or extends the list.
     */
    public boolean isRefresh = true;
    /**
     * Page of the last request, counting from 1. With totalPages 2, one load-more asks for page 2
     * and the next shows the no-more toast.
     */
    public int page = 1;
    public int totalPages = 1;

    //数据列表
    public List<HistoryListBean.DataBean> dataList = new ArrayList<>();
    //列表类型
    public int actionType=0;

    public void initView() {
        mPresenter = new HistoryPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //刷新控件设置
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout lay) {
                // Resets the no-more-data state left by an earlier finishLoadMoreWithNoMoreData.
                refreshLayout.setNoMoreData(false);
                isRefresh = true;
                page = 1;
                mPresenter.loadHistory(actionType,10,page);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                if (page < totalPages) {
                    page++;
                    mPresenter.loadHistory(actionType,10,page);
                } else {
                    Toast.makeText(HistoryListActivity.this, "没有更多数据", Toast.LENGTH_LONG).show();
                    refreshLayout.finishLoadMoreWithNoMoreData();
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
    @Override
    public void showLoadError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a load-more raised page, so only then is it lowered, and the next load-more retries
        // that page.
        if (!isRefresh) {
            page--;
        }
        Toast.makeText(this, "数据读取出错", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showItems(List<HistoryListBean.DataBean> items, int pageCount) {
        totalPages = pageCount;
        if (isRefresh) {
            refreshLayout.finishRefresh();
            // Refilling in place keeps the instance the adapter was built with. The incoming list
            // is adopted only when dataList is null.
            if (dataList != null) {
                dataList.clear();
                dataList.addAll(items);
            } else {
                dataList = items;
            }

        } else {
            refreshLayout.finishLoadMore();
            dataList.addAll(items);
        }
        // The adapter is made on the first answer rather than in initView, so the RecyclerView has
        // no adapter until the first load returns.
        if (firstLoad) {
            firstLoad = false;
            adapter = new HistoryAdapter(this, R.layout.history_design_items, dataList);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_history);
        ButterKnife.bind(this);

        //获取传递的参数
        Intent intent=getIntent();
        actionType = intent.getIntExtra("actionType",0);
        // 0, also the default when the extra is missing, gives the browsing-history title and any
        // other value gives "我的资料". actionType itself is sent unchanged with every request.
        if (actionType==0){
            rl_title.setText("浏览历史");
        }else{
            rl_title.setText("我的资料");
        }
        initView();
        // Fires the onRefresh listener, so it must come after initView.
        refreshLayout.autoRefresh();
    }
}
