/*
 * Shows a paged, pull-to-refresh list of DataListBean items filtered by the language, type,
 * subtype and year from the launching intent. onCreate reads the filters and initView wires the
 * refresh and load-more listeners to DataListPresenter. autoRefresh then asks for page 1 with 10
 * items. The presenter answers through showItems, showEmpty or showLoadError, which close the
 * refresh animation and update dataList. page, totalPages and isRefresh are shared between the
 * listeners and these callbacks; isRefresh is set before each request so the callback knows
 * whether to replace or append.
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
import com.velrono.administrator.vip.presenter.DataListPresenter;
import com.velrono.administrator.vip.view.DataListView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.DataListBean;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.DataListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表页面
 */
public class FilesListActivity extends BaseActivity<DataListPresenter> implements DataListView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;

    public int infoLang = 0;//文章语言
    public int infoType = 0;//文章类型
    public int infoContentType = 0;//文章子类型
    /**
     * -1 is the default when the intent has no "completeYear" extra, and it is passed to the
     * presenter unchanged.
     */
    public int completeYear=-1;
    public DataListAdapter adapter;
    public boolean firstLoad = true;

    EmptyWrapper emptyWrapper;
    public boolean isRefresh = true;
    /**
     * Last requested page, counting from 1. Load-more raises it before requesting, and
     * showLoadError lowers it again on failure.
     */
    public int page = 1;
    /**
     * Page count from the last showItems. Load-more stops requesting once page reaches it.
     */
    public int totalPages = 1;

    //数据列表
    public List<DataListBean.DataBean> dataList = new ArrayList<>();

    public void initView() {
        mPresenter = new DataListPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //刷新控件设置
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout lay) {
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
                isRefresh = true;
                page = 1;
                mPresenter.loadDataList(infoType, infoContentType, infoLang,completeYear,10,page);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: with totalPages 3, two load-mores request pages 2 and 3. The next finds
                // 3 < 3 false and shows the toast instead of requesting.
                if (page <totalPages) {
                    page++;
                    mPresenter.loadDataList(infoType, infoContentType, infoLang,completeYear,10,page);
                } else {
                    Toast.makeText(FilesListActivity.this, "没有更多数据", Toast.LENGTH_LONG).show();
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

    /**
     * The first call builds the adapter over dataList, inside a wrapper that shows
     * empty_data_items when there are no items. Later calls only notify the wrapper, relying on
     * showItems and showEmpty having changed the same dataList in place.
     */
    public void refreshAdapter() {
        if (firstLoad) {
            firstLoad = false;
            adapter = new DataListAdapter(this, R.layout.design_item, dataList);
            emptyWrapper = new EmptyWrapper(adapter);
            emptyWrapper.setEmptyView(R.layout.empty_data_items);
            mRecyclerView.setAdapter(emptyWrapper);
        } else {
            emptyWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a load-more raised page, so only then is it lowered, letting the next load-more ask
        // for the same page again.
        if (!isRefresh) {
            page--;
        }
        Toast.makeText(this, "数据读取出错", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showItems(List<DataListBean.DataBean> dataBeans, int pageCount) {
        // Taken from every answer, refresh or load-more, so the load-more limit follows the latest
        // count.
        totalPages = pageCount;
        if (isRefresh) {
            refreshLayout.finishRefresh();
            // Clearing and refilling keeps the list instance the adapter was built with. The
            // incoming list is adopted only when dataList is null.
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Drops the items that were shown before so the wrapper can show its empty layout.
        if (dataList != null) {
            dataList.clear();
        }
        refreshAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_list);
        // Must run before any bound view, such as rl_title, is used.
        ButterKnife.bind(this);
        rl_title.setText("文档知识库");
        //获取传递的参数
        Intent intent=getIntent();
        infoLang=intent.getIntExtra("InfoLang",0);
        infoType=intent.getIntExtra("InfoType",0);
        infoContentType=intent.getIntExtra("InfoContentType",0);
        // Filters are read before initView and autoRefresh because the listeners read these fields
        // at request time.
        completeYear=intent.getIntExtra("completeYear",-1);

        initView();
        // Fires the onRefresh listener set in initView, so it has to come after initView.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
