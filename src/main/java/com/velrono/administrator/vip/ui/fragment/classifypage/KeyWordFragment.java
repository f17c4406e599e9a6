/*
 * Shows the popular search keywords of the category page in a grid and opens a keyword search on
 * tap. onCreateView inflates and binds the layout once. Then initViews creates the ApiService and
 * subscription set and hooks item clicks, after which lazyLoad fetches the keywords on an IO
 * thread and fills the grid on the main thread. The viewCreated and dataLoaded flags let the fetch
 * start only once the view exists, and only until a result has arrived. onDestroy unbinds the
 * views and cancels pending requests.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.service.entity.KeyWordBean;
import com.velrono.administrator.vip.ui.activity.KeyWordSearchActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.fragment.classifypage.adapter.KeywordAdapter;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.view.MultiGridView;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 分类页的“热门关键字”：点击关键字搜索（未登录时先登录，同首页的关键字标签）。
 */
public class KeyWordFragment extends BaseFragment {

    @BindView(R.id.gv)
    public MultiGridView gv;

    public View rootView;
    private Unbinder unbinder;
    /**
     * viewCreated is set at the end of onCreateView, while dataLoaded is set only in onNext, so
     * after an error a later lazyLoad call fetches again.
     */
    private boolean viewCreated, dataLoaded;

    public ApiService apiService;
    public CompositeSubscription subscriptions;
    public KeyWordBean keyWordBean;

    @Override
    protected void lazyLoad() {
        if (viewCreated && isVisible && !dataLoaded) {
            loadKeyWords();
        }
    }

    /**
     * 加载热门关键词
     */
    public void loadKeyWords() {
        subscriptions.add(apiService.loadKeyWords()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KeyWordBean>() {
                    @Override
                    public void onNext(KeyWordBean keywords) {
                        dataLoaded = true;
                        keyWordBean = keywords;
                    }

                    @Override
                    public void onCompleted() {
                        // Runs on the main thread after onNext has stored keyWordBean; the click
                        // handler reads from this same list, so grid position n maps to
                        // getData().get(n).
                        gv.setAdapter(new KeywordAdapter(getActivity(), keyWordBean.getData(), R.layout.item_keyword));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    public void initViews() {
        apiService = new ApiService();
        subscriptions = new CompositeSubscription();
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A stored user id of 0, the default when none is saved, counts as not logged in,
                // so the tap opens login instead of the search.
                if (BaseApplication.getInt(AppContext.USER_ID, 0) != 0) {
                    Intent intent = new Intent(getActivity(), KeyWordSearchActivity.class);
                    intent.putExtra("keyword", keyWordBean.getData().get(position).getKeyword());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated, bound and wired only on the first call; later calls return the
        // cached rootView, so the listener, ApiService and subscription set are not created twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_keyword, null);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
            viewCreated = true;
            lazyLoad();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }
}
