/*
 * Shows one paged, pull-to-refresh list whose kind is picked by the "title" argument: resources
 * and videos with tab bars, special topics and English articles, plus one tabless list.
 * onCreateView binds the views once, wires the listeners in initViews and calls lazyLoad. lazyLoad
 * either builds tabs, where selecting a tab starts a request, or calls autoRefresh. Refresh,
 * load-more and tab selection share pageIndex, totalPages and refreshing, then call
 * requestCurrentTab to choose the loader. Each loader fills its list in onNext and creates or
 * notifies its adapter in onCompleted.
 */
package com.velrono.administrator.vip.ui.fragment.indexpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.service.entity.DataListBean;
import com.velrono.administrator.vip.service.entity.EnglishListBean;
import com.velrono.administrator.vip.service.entity.SpecialListBean;
import com.velrono.administrator.vip.service.entity.VideoListBean;
import com.velrono.administrator.vip.service.entity.VideoTypeBean;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.DataListAdapter;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.EnglishAdapter;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.SpecialListAdapter;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.VideoListAdapter;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import rx.subscriptions.CompositeSubscription;

public class OtherFragment extends BaseFragment {

    /**
     * Kept after the first onCreateView, so later calls return this view without inflating or
     * binding again.
     */
    public View rootView;
    /**
     * Compared by exact string in lazyLoad, requestCurrentTab and onTabSelected. A title matching
     * none of them loads nothing.
     */
    public String title = "";
    /**
     * Starts empty and is replaced by the server response. After "全部" is inserted at index 0, each
     * tab position indexes into its data.
     */
    public VideoTypeBean videoTypes = new VideoTypeBean();

    /**
     * Each list stays null until its first onNext. After that, refreshes clear and refill the same
     * object, so the adapter built over it keeps seeing current data.
     */
    public List<VideoListBean.DataBean> videoList;
    public List<SpecialListBean.DataBean> specialList;
    public List<EnglishListBean.DataBean> englishList;
    public List<DataListBean.DataBean> dataList;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * typeFilter, typeId and categoryFilter are sent with the video, special and English requests.
     * The resource and tabless requests ignore them.
     */
    public String typeFilter = "1";
    public String categoryFilter = "";
    /**
     * Page numbers start at 1. Refresh and tab changes reset this to 1, and load-more increments
     * it while it is below totalPages; a failed load-more takes it back.
     */
    public int pageIndex = 1;
    /**
     * Set from the selected video tab's type, or to 0 for the special and English lists.
     */
    public int typeId = 1;
    /**
     * This is overwritten from the response total (the item count) on every page. With total "25",
     * pages 1, 2 and 3 are requested, then load-more stops asking.
     */
    public int totalPages = 1;
    public CompositeSubscription subscriptions;
    public ApiService apiService;
    public VideoListAdapter videoAdapter;
    public SpecialListAdapter specialAdapter;
    public EnglishAdapter englishAdapter;
    public DataListAdapter dataAdapter;
    public PromptDialog loadingDialog;
    /**
     * Set only after views are bound and listeners wired, so lazyLoad never touches unbound views.
     */
    private boolean viewCreated;
    /**
     * Guards the one-time setup in lazyLoad. Depending on the list kind, it is set before tabs are
     * built, when video types arrive, or when a list request completes.
     */
    private boolean dataLoaded;
    /**
     * Array index equals tab position. Positions 0 to 4 become classId and position 5 becomes
     * groupId in onTabSelected.
     */
    public String[] resourceTabNames = {"全部","专家讲义","培训教材","选型手册","研究报告","企业案例"};
    /**
     * classId and groupId change with the selected resource tab. sourceCode and filterId are sent
     * unchanged with every resource request.
     */
    public int classId = 0;
    public int groupId = 0;
    public int sourceCode = 0;
    public int filterId = -1;
    /**
     * Only one list kind runs per fragment, so one flag serves every loader: the first completed
     * load creates the adapter and later ones notify it.
     */
    public boolean firstLoad = true;
    /**
     * true makes onNext replace the list (refresh or tab change). false makes it append
     * (load-more).
     */
    public boolean refreshing = true;

    @Override
    protected void lazyLoad() {
        // Runs only when views exist, the fragment is visible, and setup has not yet succeeded.
        // That allows both onCreateView and visibility changes to call it.
        if (viewCreated && visibleToUser && !dataLoaded) {
            if (title.equals("资料")) {
                // Set before the tabs are built, so they are added only once. Adding the first tab
                // selects it, and onTabSelected then starts the first request.
                dataLoaded = true;
                setupResourceTabs();
            } else if (title.equals("视频")) {
                // Set as the request starts, so showing the tab again meanwhile adds no second set
                // of tabs; a failed request clears it.
                dataLoaded = true;
                loadVideoTypes();
            } else if (title.equals("专题")){
                // These tabs have no tab bar. They use typeId 0 with the title as categoryFilter,
                // and loading starts through refreshLayout.autoRefresh() rather than a direct request.
                typeId = 0;
                categoryFilter = "专题";
                refreshLayout.autoRefresh();
            } else if (title.equals("英文")){
                typeId = 0;
                categoryFilter = "英文";
                refreshLayout.autoRefresh();
            } else if (title.equals("northwind独家")){
                // The request for this list takes only page size and index, so typeId and
                // categoryFilter stay unchanged.
                refreshLayout.autoRefresh();
            }
        }
    }

    /** A failed request ends the refresh and its loading box, or gives back the load-more's page and ends it. */
    private void endFailedLoad() {
        if (refreshing) {
            loadingDialog.dismiss();
            refreshLayout.finishRefresh();
        } else {
            // Load-more raised pageIndex before requesting. For example, 2 becomes 3 and then
            // fails, so this puts it back to 2 and the next load-more asks for page 3 again.
            pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    public void loadVideos() {

        // Requests 10 items per page. The IO thread runs the call, and the callbacks below run on
        // the main thread, where they touch views and adapters.
        subscriptions.add(apiService.loadVideoList("", typeFilter, typeId, categoryFilter, 10, pageIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<VideoListBean>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted follows onNext, so the list the adapter wraps is already
                        // filled.
                        if (firstLoad) {
                            firstLoad = false;
                            videoAdapter = new VideoListAdapter(getActivity(), R.layout.content_layout, videoList);
                            mRecyclerView.setAdapter(videoAdapter);
                        } else {
                            videoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        endFailedLoad();
                    }

                    @Override
                    public void onNext(VideoListBean videoListBean) {
                        totalPages = UrlUtils.getPageCount(videoListBean.getTotal());
                        // A refresh refills the existing list in place rather than swapping it, so
                        // an adapter built earlier still holds the right reference.
                        if (refreshing) {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh();
                            if (videoList != null) {
                                videoList.clear();
                                videoList.addAll(videoListBean.getData());
                            } else {
                                videoList = videoListBean.getData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            // Load-more appends the next page after the items already shown.
                            videoList.addAll(videoListBean.getData());
                        }

                    }
                }));

    }

    public void loadSpecialList() {

        subscriptions.add(apiService.loadSpecialList("", typeFilter, typeId, categoryFilter, 10, pageIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SpecialListBean>() {
                    @Override
                    public void onCompleted() {
                        // Marks setup done only after a successful load, so lazyLoad can repeat
                        // autoRefresh until one succeeds.
                        dataLoaded = true;
                        if (firstLoad) {
                            firstLoad = false;
                            specialAdapter = new SpecialListAdapter(getActivity(), R.layout.special_list_item, specialList);
                            mRecyclerView.setAdapter(specialAdapter);
                        } else {
                            specialAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        endFailedLoad();
                    }

                    @Override
                    public void onNext(SpecialListBean specialListBean) {
                        totalPages = UrlUtils.getPageCount(specialListBean.getTotal());
                        if (refreshing) {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh();
                            if (specialList != null) {
                                specialList.clear();
                                specialList.addAll(specialListBean.getData());
                            } else {
                                specialList = specialListBean.getData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            specialList.addAll(specialListBean.getData());
                        }
                    }
                }));
    }

    public void loadEnglishList() {

        subscriptions.add(apiService.loadEnglishList("", typeFilter, typeId, categoryFilter, 10, pageIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<EnglishListBean>() {
                    @Override
                    public void onCompleted() {
                        // Same rule as the special list: only a completed request stops lazyLoad
                        // from refreshing again.
                        dataLoaded = true;
                        if (firstLoad) {
                            firstLoad = false;
                            englishAdapter = new EnglishAdapter(getActivity(), R.layout.english_article_items, englishList);
                            mRecyclerView.setAdapter(englishAdapter);
                        } else {
                            englishAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        endFailedLoad();
                    }

                    @Override
                    public void onNext(EnglishListBean englishListBean) {
                        totalPages = UrlUtils.getPageCount(englishListBean.getTotal());
                        if (refreshing) {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh();
                            if (englishList != null) {
                                englishList.clear();
                                englishList.addAll(englishListBean.getData());
                            } else {
                                englishList = englishListBean.getData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            englishList.addAll(englishListBean.getData());
                        }
                    }
                }));
    }

    public void loadResources() {
        // Filters by the classId or groupId that the selected resource tab set. Tab 0 sends
        // classId 0 and groupId 0.
        subscriptions.add(apiService.loadDataListByIds(classId, groupId, sourceCode, filterId, 10, pageIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<DataListBean>() {
                    @Override
                    public void onCompleted() {
                        dataLoaded = true;
                        if (firstLoad) {
                            firstLoad = false;
                            dataAdapter = new DataListAdapter(getActivity(), R.layout.design_item, dataList);
                            mRecyclerView.setAdapter(dataAdapter);
                        } else {
                            dataAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        endFailedLoad();
                    }

                    @Override
                    public void onNext(DataListBean dataBeans) {
                        totalPages = UrlUtils.getPageCount(dataBeans.getTotal());
                        if (refreshing) {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh();
                            if (dataList != null) {
                                dataList.clear();
                                dataList.addAll(dataBeans.getData());
                            } else {
                                dataList = dataBeans.getData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            dataList.addAll(dataBeans.getData());
                        }
                    }
                }));
    }

    public void loadExclusiveList() {
        // Sends only page size and index. This list has no tab bar, so autoRefresh is what starts
        // it.
        subscriptions.add(apiService.loadDataList(10, pageIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<DataListBean>() {
                    @Override
                    public void onCompleted() {
                        dataLoaded = true;
                        if (firstLoad) {
                            firstLoad = false;
                            dataAdapter = new DataListAdapter(getActivity(), R.layout.design_item, dataList);
                            mRecyclerView.setAdapter(dataAdapter);
                        } else {
                            dataAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        endFailedLoad();
                    }

                    @Override
                    public void onNext(DataListBean dataBeans) {
                        totalPages = UrlUtils.getPageCount(dataBeans.getTotal());
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            if (dataList != null) {
                                dataList.clear();
                                dataList.addAll(dataBeans.getData());
                            } else {
                                dataList = dataBeans.getData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            dataList.addAll(dataBeans.getData());
                        }
                    }
                }));

    }

    public void loadVideoTypes() {
        // The server's types become tabs. "全部" with type 0 is prepended, so tab 0 requests typeId
        // 0 and tab n uses the server's entry n-1.
        subscriptions.add(apiService.loadVideoTypes("")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<VideoTypeBean>() {
                    @Override
                    public void onCompleted() {
                        VideoTypeBean.DataBean dataBean = new VideoTypeBean.DataBean();
                        dataBean.setName("全部");
                        dataBean.setVideoType(0);
                        videoTypes.getData().add(0, dataBean);
                        setupVideoTabs();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Clearing the flag lets the next lazyLoad call request the types again.
                        dataLoaded = false;
                    }

                    @Override
                    public void onNext(VideoTypeBean videoTypeBean) {
                        // The response replaces videoTypes wholesale. onCompleted then adds "全部"
                        // to this new data.
                        dataLoaded = true;
                        videoTypes = videoTypeBean;
                    }
                }));
    }

    public void requestCurrentTab() {
        // Picks the loader from the title alone. pageIndex, refreshing and the filter fields must
        // already be set by the caller.
        if (title.equals("资料")){
            loadResources();
        }else if (title.equals("视频")){
            loadVideos();
        }else if (title.equals("专题")){
            loadSpecialList();
        }else if (title.equals("英文")){
            loadEnglishList();
        }else if (title.equals("northwind独家")){
            loadExclusiveList();
        }
    }

    public void initViews(){
        // Must run after ButterKnife.bind, because it uses the bound views. It also creates the
        // ApiService and the subscription container that every loader adds to.
        loadingDialog = new PromptDialog(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        apiService = new ApiService();
        subscriptions = new CompositeSubscription();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more in case an earlier load-more reached the last page and
                // marked no more data.
                refreshLayout.setNoMoreData(false);
                refreshing = true;
                pageIndex = 1;
                requestCurrentTab();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshing = false;
                // For example, with totalPages 3 and pageIndex 3, no request is sent, pageIndex
                // stays 3 and the footer shows no more data.
                if (pageIndex < totalPages) {
                    pageIndex++;
                    requestCurrentTab();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is about to be replaced from page 1, so it jumps to the top and
                // load-more is re-enabled.
                mRecyclerView.scrollToPosition(0);
                refreshLayout.setNoMoreData(false);
                if (title.equals("视频")) {
                    refreshing = true;
                    pageIndex = 1;
                    categoryFilter = "视频";
                    // Reads the type at the tab's position, so tab 0 ("全部") sends typeId 0.
                    typeId = videoTypes.getData().get(tab.getPosition()).getVideoType();
                    loadingDialog.showLoading("加载中");
                    requestCurrentTab();
                } else {
                    // the last tab filters by group instead of class
                    if (tab.getPosition() == 5){
                        classId = 0;
                        groupId = 5;
                    }else {
                        // For example, tab 3 sends classId 3 and groupId 0.
                        classId = tab.getPosition();
                        groupId = 0;
                    }
                    refreshing = true;
                    pageIndex = 1;
                    // The loading box is dismissed by the refresh branch of onNext or by
                    // endFailedLoad.
                    loadingDialog.showLoading("加载中");
                    requestCurrentTab();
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

    public void setupResourceTabs() {
        tabLayout.setVisibility(View.VISIBLE);
        // All tabs are added first and titled in a second pass. Adding to an empty TabLayout
        // selects tab 0, which fires onTabSelected and the first resource request.
        for (int i = 0; i < resourceTabNames.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        for (int i = 0; i < resourceTabNames.length; i++) {
            tabLayout.getTabAt(i).setText(resourceTabNames[i]);
        }
    }

    public void setupVideoTabs() {
        tabLayout.setVisibility(View.VISIBLE);
        // The tab count includes the "全部" entry inserted before this runs, so tab i matches
        // videoTypes index i.
        for (int i = 0; i < videoTypes.getData().size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        for (int i = 0; i < videoTypes.getData().size(); i++) {
            tabLayout.getTabAt(i).setText(videoTypes.getData().get(i).getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is returned on later calls, so arguments, binding, listeners and lazyLoad
        // run once per fragment instance.
        if (rootView == null) {
            if (getArguments() != null) {
                title = getArguments().getString("title");
            }
            // Inflated without a parent, so the layout is not attached here. The caller attaches
            // the returned view.
            rootView = inflater.inflate(R.layout.fragment_other, null);
            ButterKnife.bind(this, rootView);
            initViews();
            viewCreated = true;
            // Called after viewCreated is set, so the guard in lazyLoad passes when the fragment
            // is already visible.
            lazyLoad();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops every list and its adapter, then unsubscribes all requests added by the loaders,
        // so their callbacks no longer reach this fragment's views.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog = null;
        }
        if (videoList != null){
            videoList.clear();
            videoList = null;
            videoAdapter = null;
        }
        if (specialList != null){
            specialList.clear();
            specialList = null;
            specialAdapter = null;
        }
        if (englishList != null){
            englishList.clear();
            englishList = null;
            englishAdapter = null;
        }
        if (dataList != null){
            dataList.clear();
            dataList = null;
            dataAdapter = null;
        }
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }

    }

}
