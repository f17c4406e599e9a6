/*
 * Shows a paged comment list for one object and lets the user post a comment. The refresh and
 * load-more listeners call CommentPresenter.loadComments with 10 comments per page. The presenter
 * answers through showComments, showEmpty or showLoadError. isRefresh records which gesture
 * started the request, so the answer either replaces dataList or extends it. Posting goes through
 * submitComment, and a successful post starts a fresh refresh from page one.
 */
package com.velrono.administrator.vip.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.CommentPresenter;
import com.velrono.administrator.vip.view.CommentView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.ui.activity.adapter.CommentListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表（commenttype 11 资料 / 12 视频，objectid 对象id），分页加载，底部可发表评论。
 */
public class CommentListActivity extends BaseActivity<CommentPresenter> implements CommentView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.comment_edit)
    public EditText comment_edit;
    @BindView(R.id.comment_send)
    public Button comment_send;

    public CommentListAdapter adapter;
    public List<CommentListBean.DataBean> dataList = new ArrayList<>();
    /**
     * True while the pending request came from pull-to-refresh. It decides whether showComments
     * clears the list and which spinner it finishes.
     */
    public boolean isRefresh = true;
    /**
     * Last page requested, starting at 1. Load-more advances it before asking, and showLoadError
     * steps it back after a failed load-more.
     */
    public int page = 1;
    /**
     * Page count taken from the last showComments call; load-more stops asking once page reaches
     * it.
     */
    public int totalPages = 1;
    public int commentType;
    public int objectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        // Falls back to 11, documents, when the extra is missing; objectid falls back to 0.
        commentType = getIntent().getIntExtra("commenttype", 11);
        objectId = getIntent().getIntExtra("objectid", 0);
        rl_title.setText("评论");
        mPresenter = new CommentPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares dataList, so the list is changed in place and followed by
        // notifyDataSetChanged rather than being replaced.
        adapter = new CommentListAdapter(this, R.layout.item_comment, dataList);
        mRecyclerView.setAdapter(adapter);

        // loadComments 的第3个参数到达接口的 pagesize，第4个到达 currentpage
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout lay) {
                // Turns load-more back on, in case an earlier finishLoadMoreWithNoMoreData
                // switched it off.
                refreshLayout.setNoMoreData(false);
                isRefresh = true;
                page = 1;
                mPresenter.loadComments(objectId, commentType, 10, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout lay) {
                isRefresh = false;
                // Example: with totalPages 3 and page 2, page becomes 3 and that page is
                // requested. The next pull finds 3 < 3 false and shows the no-more-data message
                // instead.
                if (page < totalPages) {
                    page++;
                    mPresenter.loadComments(objectId, commentType, 10, page);
                } else {
                    Toast.makeText(CommentListActivity.this, "没有更多数据", Toast.LENGTH_LONG).show();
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
        comment_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is rejected, and the trimmed text is what gets
                // sent.
                if (comment_edit.getText().toString().trim().equals("")) {
                    Toast.makeText(CommentListActivity.this, "请输入评论内容", Toast.LENGTH_LONG).show();
                } else {
                    mPresenter.submitComment(objectId, commentType, comment_edit.getText().toString().trim());
                }
            }
        });
        // Starts the first load through the refresh listener, so page 1 is fetched with isRefresh
        // set to true.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showComments(List<CommentListBean.DataBean> beanList, int page, int total) {
        // The presenter's page argument is the total page count, not the current page. total is
        // the number of comments, shown in the title, for example 评论（25）.
        totalPages = page;
        rl_title.setText("评论（" + total + "）");
        if (isRefresh) {
            refreshLayout.finishRefresh();
            dataList.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        dataList.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more rolls page back, so the next pull asks for the same page again.
        if (!isRefresh) {
            page--;
        }
        Toast.makeText(this, "数据读取出错", Toast.LENGTH_LONG).show();
    }

    // 发表成功：清空输入框，从第一页重新加载
    @Override
    public void showPostSuccess() {
        comment_edit.setText("");
        Toast.makeText(this, "评论成功", Toast.LENGTH_LONG).show();
        refreshLayout.autoRefresh();
    }

    // 发表失败
    @Override
    public void hideLoading() {
        Toast.makeText(this, "评论失败", Toast.LENGTH_LONG).show();
    }
}
