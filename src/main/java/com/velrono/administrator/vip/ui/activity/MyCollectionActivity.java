/*
 * Lists the user's collected items in a vertical RecyclerView backed by one adapter built in
 * onCreate. The presenter delivers results through showCollections, which refills the adapter's
 * list in place, or reports failure through showLoadError. A load error only shows a toast and
 * leaves the items already on screen.
 */
package com.velrono.administrator.vip.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.CollectionPresenter;
import com.velrono.administrator.vip.view.CollectionView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.MyCollectionBean;
import com.velrono.administrator.vip.ui.activity.adapter.MyConllectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：一次读取全部收藏，点击打开资料或视频（由 MyConllectionAdapter 处理）。
 * 每次回到本页都重新读取，详情页取消的收藏随之消失。
 */
public class MyCollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;

    public MyConllectionAdapter adapter;
    /**
     * Handed to the adapter at construction and afterwards only cleared and refilled, never
     * reassigned.
     */
    public List<MyCollectionBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        rl_title.setText("我的收藏");
        // Created in onCreate, so it exists before the first onResume uses it.
        mPresenter = new CollectionPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MyConllectionAdapter(this, R.layout.item_my_collection, dataList);
        mRecyclerView.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate reads the list on first display and again on every
        // return to this screen.
        mPresenter.loadCollection();
    }

    @Override
    public void showCollections(List<MyCollectionBean.DataBean> data) {
        // Clearing first means an empty result empties the list instead of keeping old entries.
        dataList.clear();
        dataList.addAll(data);
        // A full refresh, because the whole content may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        // The current list is left as it was.
        Toast.makeText(this, "数据读取出错", Toast.LENGTH_LONG).show();
    }
}
