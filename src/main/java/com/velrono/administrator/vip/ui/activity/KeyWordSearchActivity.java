/*
 * Shows paged search results for a keyword. The keyword starts as the intent's "keyword" extra and
 * can be replaced from the search box. Each request goes through
 * SearchPresenter.loadSearch(keyword, page), and the results come back through showItems,
 * showEmpty or showLoadError. Pull-to-refresh resets to page 1, and load-more moves forward while
 * pageIndex is below totalPages. isRefresh records which kind of request is in flight, so the
 * callbacks know whether to replace or append rows and whether to undo the page step on failure.
 * onResume triggers a refresh, so each time the screen appears it reloads page 1.
 */
package com.velrono.administrator.vip.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.db.SearchHistory;
import com.velrono.administrator.vip.presenter.SearchPresenter;
import com.velrono.administrator.vip.view.EnglishSearchView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.EnglishListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class KeyWordSearchActivity extends BaseActivity<SearchPresenter> implements EnglishSearchView{
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public EnglishListAdapter adapter;
    /**
     * True until the first result arrives. refreshAdapter builds the adapter once and only
     * notifies it afterwards.
     */
    public boolean firstLoad = true;
    /**
     * Set before each request and read by the result callbacks: true means the rows are replaced,
     * false means they are appended.
     */
    public boolean isRefresh = true;
    public int pageIndex = 1;
    /**
     * Starts at 1, so a load-more before any result ends with "no more data". Each showItems call
     * overwrites it.
     */
    public int totalPages =1;
    EmptyWrapper emptyWrapper;
    /**
     * Set from the intent extra in onCreate and from the search box on a search action; every
     * loadSearch call sends it.
     */
    public String keyword="";
    @BindView(R.id.f_name)
    EditText f_name;
    @BindView(R.id.search)
    public TextView search;
    @BindView(R.id.back)
    public ImageView back;
    /**
     * The adapter is built around this list object, so callbacks change its contents in place
     * rather than assigning a new list.
     */
    public List<EnglishListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Receives each submitted keyword from the search action.
     */
    SearchHistory searchHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_keyword_search);
        ButterKnife.bind(this);
        keyword = getIntent().getStringExtra("keyword");
        f_name.setText(keyword);
        initViews();
    }

    public void initViews() {
        mPresenter = new SearchPresenter(this);
        searchHistory = new SearchHistory(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                isRefresh = true;

                // A refresh always starts over from page 1.
                pageIndex = 1;
                mPresenter.loadSearch(keyword,pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // With totalPages 3, pulls request page 2 and then page 3. The next pull at page 3
                // ends load-more with no more data and shows a toast.
                if (pageIndex<totalPages){
                    // The page is advanced before the request; showLoadError undoes this if the
                    // request fails.
                    pageIndex+=1;
                    mPresenter.loadSearch(keyword,pageIndex);
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    Toast.makeText(KeyWordSearchActivity.this,"没有更多数据",Toast.LENGTH_LONG).show();
                }

            }
        });
        f_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action with non-blank text starts a search. The history
                // receives the trimmed text, while keyword keeps the text as typed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏光标
                    if (!f_name.getText().toString().trim().equals("")) {
                        f_name.setCursorVisible(false);
                        searchHistory.addKeyword(f_name.getText().toString().trim());
                        // Any refresh or load-more in progress is ended first. autoRefresh then
                        // runs the refresh listener above, which sets page 1 and calls loadSearch
                        // with the new keyword.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        isRefresh = true;
                        pageIndex = 1;
                        keyword = f_name.getText().toString();
                        refreshLayout.autoRefresh();

                    }
                }

                // Returning false leaves the action unconsumed, so the editor also applies its
                // default handling.
                return false;
            }
        });
        //点击后才显示光标
        f_name.setCursorVisible(false);
        f_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f_name.setCursorVisible(true);
            }
        });

    }


    /**
     * The first call builds the adapter and its empty wrapper around dataList. Later calls only
     * notify, because the adapter already reads from the same list.
     */
    public void refreshAdapter() {
        if (firstLoad) {
            firstLoad = false;
            adapter = new EnglishListAdapter(this, R.layout.item_english_list, dataList);
            emptyWrapper = new EmptyWrapper(adapter);
            // The wrapper shows empty_view when dataList has no rows, which is how showEmpty's
            // cleared list appears on screen.
            emptyWrapper.setEmptyView(R.layout.empty_view);
            mRecyclerView.setAdapter(emptyWrapper);
        } else {
            // The wrapper is notified rather than the inner adapter, so that it can switch between
            // the empty view and the rows.
            emptyWrapper.notifyDataSetChanged();
        }
    }


    /**
     * Only a failed load-more rolls the page back. For example, pageIndex advanced from 2 to 3,
     * the request failed, and it returns to 2 so the next pull asks for page 3 again. A failed
     * refresh leaves the rows as they were.
     */
    @Override
    public void showLoadError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!isRefresh){
            pageIndex-=1;
        }
        Toast.makeText(KeyWordSearchActivity.this,"网络连接异常",Toast.LENGTH_LONG).show();
    }
    @Override
    public void showItems(List<EnglishListBean.DataBean> list, int totalPages) {
        // totalPages is updated from every response, including load-more responses.
        this.totalPages=totalPages;
        if (isRefresh){
            refreshLayout.finishRefresh();
            if (dataList != null){
                dataList.clear();
                dataList.addAll(list);
            }
            else {
                dataList= list;
            }
        }
        else {
            refreshLayout.finishLoadMore();
            // A load-more page is appended after the rows already shown.
            dataList.addAll(list);
        }
        refreshAdapter();

    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (dataList != null){
            dataList.clear();
        }
        refreshAdapter();
    }


    /**
     * Runs on first display and on every return to this screen, so any extra pages loaded earlier
     * are replaced by page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }
    /**
     * The back icon and the search label both just close the screen.
     */
    @OnClick({R.id.back, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                finish();
                break;
        }
    }
}
