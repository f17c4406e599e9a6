/*
 * Shows a paged, tab-filtered list of entries for one field. The tabs come from the FieldBean
 * passed in the intent, plus an extra first tab covering the whole field. Selecting a tab, pulling
 * to refresh and loading more each ask EnglishPresenter for ten items of the current fieldId and
 * page. The presenter answers through showItems, showEmpty or showLoadError, which end the pending
 * animation and update dataList. isRefresh, set just before each request, decides whether results
 * replace or extend the list.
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
import com.velrono.administrator.vip.presenter.EnglishPresenter;
import com.velrono.administrator.vip.view.EnglishListView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.AllFieldBean;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.EnglishListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class FieldListActivity extends BaseActivity<EnglishPresenter> implements EnglishListView {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    /**
     * True until the first result builds the adapter chain; after that, results only notify the
     * existing wrapper.
     */
    public boolean firstLoad = true;
    /**
     * Set before each request. True means the next result replaces dataList; false means it is
     * appended.
     */
    public boolean isRefresh = true;
    /**
     * page is the last requested page, starting at 1. pageCount is the total reported by the
     * presenter and caps load-more.
     */
    public int page = 1, pageCount = 1;
    public String sectionTitle = "";
    /**
     * Tab position from the intent, or -1 if none was given. It is shifted by one because initTabs
     * inserts an extra first tab.
     */
    public int tabIndex = -1;
    /**
     * Field id sent with every request; a tab selection replaces it.
     */
    public int fieldId = 0;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    EnglishListAdapter adapter;
    EmptyWrapper wrapper;
    PromptDialog loadingDialog;
    public FieldBean fieldBean;
    /**
     * The adapter holds this same list, so results clear and refill it in place instead of
     * replacing it.
     */
    public List<EnglishListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_list);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The intent must carry a FieldBean under "data", because initTabs dereferences it
        // directly.
        fieldBean = (FieldBean) intent.getSerializableExtra("data");
        tabIndex = intent.getIntExtra("index", -1);
        sectionTitle = intent.getStringExtra("title");
        fieldId = intent.getIntExtra("fieldId", 0);

        rl_title.setText(sectionTitle);


        initViews();
        // Fires the refresh listener, which requests page 1 of the initial fieldId.
        refreshLayout.autoRefresh();
    }

    public void initViews() {
        loadingDialog = new PromptDialog(this);

        initTabs();

        // initTabs runs before the presenter exists, but its tab listener only calls the presenter
        // after the delayed selection, and by then mPresenter is set.
        mPresenter = new EnglishPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                mPresenter.loadEnglishList(fieldId, 10, page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: with pageCount 3, a load-more from page 2 requests page 3. A load-more
                // from page 3 only shows a toast and ends the load-more state.
                if (page < pageCount) {
                    page++;
                    mPresenter.loadEnglishList(fieldId, 10, page);
                } else {
                    Toast.makeText(FieldListActivity.this, "没有更多数据", Toast.LENGTH_LONG).show();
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
     * Builds the adapter, the EmptyWrapper and the empty view once. The wrapper shows empty_view
     * whenever dataList is empty.
     */
    public void refreshList() {
        if (firstLoad) {
            firstLoad = false;
            adapter = new EnglishListAdapter(this, R.layout.item_english_list, dataList);
            wrapper = new EmptyWrapper(adapter);
            wrapper.setEmptyView(R.layout.empty_view);
            mRecyclerView.setAdapter(wrapper);
        } else {
            wrapper.notifyDataSetChanged();
        }
    }

    //初始化标签
    public void initTabs() {
        // Builds an extra tab entry carrying the parent field's own id, so choosing it lists the
        // whole field.
        AllFieldBean.DataBean bean = new AllFieldBean.DataBean();
        bean.setFieldID(fieldBean.getId());
        bean.setFieldName("全部");

        // The entry is inserted into fieldBean's own list, so afterwards tab positions and list
        // positions match one to one.
        fieldBean.getData().add(0, bean);

        //创建标签
        for (int i = 0; i < fieldBean.getData().size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        //设置标签文字
        for (int i = 0; i < fieldBean.getData().size(); i++) {
            tabLayout.getTabAt(i).setText(fieldBean.getData().get(i).getFieldName());
        }

        // Selection is posted 100 ms later, after the listener below has been added. Example:
        // tabIndex -1 selects tab 0, 0 selects tab 1, and 2 selects tab 3.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabIndex == -1) {
                    tabLayout.getTabAt(0).select();
                } else if (tabIndex == 0) {
                    tabLayout.getTabAt(1).select();
                } else {
                    tabLayout.getTabAt(tabIndex + 1).select();
                }
            }
        }, 100);

        //设置标签监听
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab position back into fieldBean's list to pick the field id, then
                // restarts at page 1 behind a loading dialog.
                mRecyclerView.scrollToPosition(0);
                fieldId = fieldBean.getData().get(tab.getPosition()).getFieldID();
                loadingDialog.showLoading("加载中");
                isRefresh = true;
                page = 1;
                mPresenter.loadEnglishList(fieldId, 10, page);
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
        if (!isRefresh) {
            page--;
        }
        Toast.makeText(this, "数据读取出错", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showItems(List<EnglishListBean.DataBean> items, int count) {
        loadingDialog.dismiss();
        // count becomes pageCount, the limit that load-more checks.
        pageCount = count;

        if (isRefresh) {
            refreshLayout.finishRefresh();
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

        refreshList();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (dataList != null) {
            dataList.clear();
        }
        refreshList();
    }
}
