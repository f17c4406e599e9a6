/*
 * Shows a news list built by merging the user's own items with a full item list, fetched in two
 * chained network calls on each pull-to-refresh. onCreateView inflates and binds the layout once.
 * initViews installs the refresh, subscribe-button and event-bus listeners, and lazyLoad starts an
 * automatic refresh when the fragment is created and visible and no full fetch has completed yet.
 * A refresh runs loadAllNews into pendingList, then loadNewsData into newsList, then mergeNews to
 * combine them into newsList, which backs the adapter. Both calls run on the io scheduler, deliver
 * on the main thread and are held in subscriptions so onDestroy can cancel them.
 */
package com.velrono.administrator.vip.ui.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.service.entity.NewBean;
import com.velrono.administrator.vip.ui.activity.FieldSubscribeActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.adapter.NewsAdapter;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.livedataBus.LiveDataBus;
import com.velrono.administrator.vip.utils.livedataBus.News;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class NewsFragment extends BaseFragment {

    private Unbinder binder;
    public ApiService newsService;
    public CompositeSubscription subscriptions;
    /**
     * newsList first holds the second fetch's items and, after mergeNews, the combined list the
     * adapter displays; pendingList holds the full fetch waiting to be merged.
     */
    public List<NewBean.DataBean> newsList, pendingList;
    public NewsAdapter adapter;
    /**
     * firstLoad decides whether mergeNews builds the adapter or only notifies it; refreshing gates
     * whether fetched data is stored, and both refresh paths set it to true before calling
     * refresh.
     */
    public boolean firstLoad = true;
    public boolean refreshing = true;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    public View rootView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.dingyue)
    public Button dingyue;
    private boolean dataLoaded;
    private boolean viewCreated;

    @Override
    protected void lazyLoad() {
        // dataLoaded is set only when loadAllNews completes, so a failed or unfinished fetch
        // leaves this open for another attempt; visibleToUser is inherited from BaseFragment.
        if (viewCreated && visibleToUser && !dataLoaded) {
            // autoRefresh shows the refresh header and invokes the OnRefreshListener set in
            // initViews, which starts the fetch chain.
            refreshLayout.autoRefresh();
        }
    }

    private void loadAllNews() {
        subscriptions.add(newsService.loadNews(BaseApplication.getUserId(AppContext.context, 0), 1000, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewBean>() {
                    @Override
                    public void onCompleted() {
                        // Starting the second fetch only here makes the two requests run one after
                        // the other, so the merge sees the full list's results first.
                        dataLoaded = true;
                        loadNewsData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure only the spinner is stopped; the second fetch and the merge
                        // are skipped, and dataLoaded stays false.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(NewBean newBean) {
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            if (pendingList != null) {
                                pendingList.clear();
                                pendingList.addAll(newBean.getData());
                            } else {
                                pendingList = newBean.getData();
                            }
                        }
                    }
                }));
    }

    public void loadNewsData() {
        subscriptions.add(newsService.loadNewById(BaseApplication.getUserId(AppContext.context, 0))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewBean>() {
                    @Override
                    public void onCompleted() {
                        mergeNews();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(NewBean newBean) {
                        News news = new News();
                        // The event carries refresh=true only when this response's data list is
                        // empty, and it is posted on every response, before the refreshing check.
                        if (newBean.getData().size() <= 0) {
                            news.setRefresh(true);
                        }
                        LiveDataBus.getInstance().with("mynewsdata", News.class).postValue(news);
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            // newsList is refilled in place rather than reassigned because the
                            // adapter built in mergeNews holds this same list instance;
                            // reassigning would leave notifyDataSetChanged showing the old
                            // contents.
                            if (newsList != null) {
                                newsList.clear();
                                newsList.addAll(newBean.getData());
                            } else {
                                newsList = newBean.getData();
                            }
                        }
                    }
                }));
    }

    public void refresh() {//刷新方法
        loadAllNews();//加载网络数据
    }

    // Marks the subscribed items, drops their duplicates from the full list and appends the rest
    private void mergeNews() {
        // Example: newsList IDs [3, 5] and pendingList IDs [1, 3, 7]; both newsList entries get
        // status true, ID 3 is removed from pendingList, leaving [1, 7], and newsList becomes [3,
        // 5, 1, 7].
        for (int i = 0; i < newsList.size(); i++) {
            newsList.get(i).setStatus(true);
            for (int j = 0; j < pendingList.size(); j++) {
                if (newsList.get(i).getID() == pendingList.get(j).getID()) {
                    pendingList.remove(j);
                }
            }
        }
        newsList.addAll(pendingList);

        // The adapter is created once over newsList; later merges reuse it and only request a full
        // rebind.
        if (firstLoad) {
            firstLoad = false;
            adapter = new NewsAdapter(getActivity(), R.layout.english_article_items, newsList);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across calls, so inflating, binding and listener setup happen once per
        // fragment instance, and later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_news, null);
            binder = ButterKnife.bind(this, rootView);
            initViews();
            // viewCreated is set before lazyLoad so its guard can pass when the fragment is
            // already visible.
            viewCreated = true;
            lazyLoad();
        }
        return rootView;
    }

    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The service and subscription container are created here, so neither fetch method may run
        // before initViews.
        newsService = new ApiService();
        subscriptions = new CompositeSubscription();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                refresh();
            }
        });

        dingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FieldSubscribeActivity.class);
                startActivity(intent);
            }
        });

        // Another screen can force a refresh by posting a News with refresh set on the mylivedata
        // channel, while this fragment posts on mynewsdata; observing with this fragment as
        // lifecycle owner removes the observer when the fragment is destroyed.
        LiveDataBus.getInstance().with("mylivedata", News.class).observe(this, new Observer<News>() {
            @Override
            public void onChanged(News news) {
                if (news != null) {
                    if (news.isRefresh()) {
                        refreshing = true;
                        refresh();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binder is assigned only in onCreateView, so this assumes the view was created.
        binder.unbind();
        // Pending requests are dropped so their callbacks stop once the bound views are gone.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }
}
