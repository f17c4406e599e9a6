/*
 * Shows a paged, pull-to-refresh list of videos filtered by three integer codes taken from the
 * launching Intent. Pull-down and load-more listeners set the paging state and ask the presenter
 * for a page of ten items. The presenter answers through showItems, showEmpty or showLoadError.
 * Those methods read isRefreshing and pageIndex to choose between replacing and appending, and
 * whether to undo a page step. onCreate binds views, reads the filters, wires everything in
 * initViews and then starts the first load with autoRefresh.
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
import com.velrono.administrator.vip.presenter.VideoListPresenter;
import com.velrono.administrator.vip.view.VideoListView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.VideoListBean;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.VideoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoListView {

    @BindView(R.id.rl_title)
    public TextView  rl_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.back)
    public ImageView back;

    // 查询条件
    public int videoType = 0;
    /**
     * Each filter stays 0 when its extra is absent and is sent unchanged with every page request.
     */
    public int videoLang = 0;
    public int videoYear = 0;

    public VideoListAdapter adapter;
    EmptyWrapper emptyWrapper;
    /**
     * True until the first refreshAdapter call builds the adapter. After that, refreshes only
     * notify the existing wrapper.
     */
    public  boolean adapterPending = true;
    /**
     * Set by the listener that started the current request. A result then replaces the list when
     * true and appends when false. Starts true so the first result replaces.
     */
    public boolean isRefreshing = true;
    /**
     * 1-based page number. Load-more advances it before requesting, and showLoadError rolls it
     * back.
     */
    public int pageIndex = 1;
    /**
     * Page count from the last showItems. Starting at 1 means load-more before any response
     * reports no more data.
     */
    public int totalPages = 1;
    /**
     * The adapter is built on this same list, so results are cleared and added in place rather
     * than assigned, keeping the adapter's view of the data current.
     */
    public List<VideoListBean.DataBean>  videoList = new ArrayList<>();

    public void initViews() {
        mPresenter =  new VideoListPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Re-arms load-more after an earlier finishLoadMoreWithNoMoreData.
                refreshLayout.setNoMoreData(false);
                isRefreshing = true;
                pageIndex = 1;
                mPresenter.loadVideoList(videoType,videoLang,videoYear,10,pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = false;
                // Example: with totalPages 3, pageIndex 2 becomes 3 and page 3 is requested. At
                // pageIndex 3 nothing is requested and loading ends with no more data.
                if ( pageIndex < totalPages ){
                    pageIndex += 1;
                    mPresenter.loadVideoList(videoType,videoLang,videoYear,10,pageIndex);
                }else {
                    Toast.makeText(VideoListActivity.this ,"没有更多数据",Toast.LENGTH_LONG)
                            .show();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListActivity.this.finish();
            }
        });

    }

    /**
     * On the first call, wraps the adapter in an EmptyWrapper that shows empty_layout while
     * videoList is empty. Later calls just notify the wrapper, since the adapter reads the shared
     * list.
     */
    public void refreshAdapter(){
        if (adapterPending) {
            adapterPending = false;

            adapter = new VideoListAdapter(VideoListActivity.this,R.layout.content_layout,videoList);
            emptyWrapper = new EmptyWrapper<>(adapter);
            emptyWrapper.setEmptyView(R.layout.empty_layout);
            mRecyclerView.setAdapter(emptyWrapper);
        }else {
            emptyWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadError() {
        // Both indicators are closed because the failed request may have come from either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!isRefreshing) {
            // Undoes the advance made by load-more so the next attempt asks for the same page
            // again: a failed step from page 2 to 3 leaves pageIndex at 2.
            pageIndex -= 1;
        }
        Toast.makeText(VideoListActivity.this ,"网络连接异常",Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void showItems(List<VideoListBean.DataBean> items , int totalPages) {
        // Stored before branching so the next load-more compares against the newest count.
        this.totalPages = totalPages;
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            // 刷新数据
            if (videoList != null) {
                videoList.clear();
                videoList.addAll(items);
            }else {
                videoList = items;
            }
        }else {
            // Load-more result: new items go after the ones already shown.
            refreshLayout.finishLoadMore();
            //加载更多
            videoList.addAll(items);
        }
        refreshAdapter();
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (videoList != null) {
            videoList.clear();
        }
        refreshAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist_layout);
        ButterKnife.bind(this);

        rl_title.setText("精品视频");

        Intent intent = getIntent();
        videoType = intent.getIntExtra("VideoType",0);
        videoLang = intent.getIntExtra("VideoLang",0);
        videoYear = intent.getIntExtra("videoYear",0);

        // Must follow ButterKnife.bind and the reading of the filters, and come before
        // refreshLayout.autoRefresh(), because it creates the presenter and the listeners.
        initViews();
        // Fires the refresh listener set in initViews, which requests page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
