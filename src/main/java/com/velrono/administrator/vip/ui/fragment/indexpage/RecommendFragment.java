/*
 * Builds a home-page recommendation screen: two image carousels, three topic lists, two further
 * lists and eight keyword tabs. The content comes from a recommendation response and a keyword
 * response, each fetched with RxJava on the IO scheduler and delivered on the main thread.
 * onCreateView inflates and binds the layout once, wires listeners in initViews, then calls
 * lazyLoad, whose auto refresh fires the pull-to-refresh listener that starts both requests.
 * Completion callbacks rebuild banners, lists and tab labels from the stored responses. Banner and
 * tab clicks check the stored user id and degree before opening detail, search, login or VIP-tip
 * screens.
 */
package com.velrono.administrator.vip.ui.fragment.indexpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.service.entity.KeyWordBean;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.service.entity.RecommendBean;
import com.velrono.administrator.vip.service.entity.RecommendItemBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.KeyWordSearchActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.ui.fragment.indexpage.adapter.RecommendListAdapter;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.GlideImageLoader;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.velrono.administrator.vip.utils.view.MultiListView;
import com.velrono.administrator.vip.utils.view.VipTipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class RecommendFragment extends BaseFragment {
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroy; unbinding sets the
     * bound view fields back to null.
     */
    private Unbinder unbinder;
    /**
     * Cached inflated layout; onCreateView returns it unchanged when it is non-null, so binding,
     * listeners and loaded content are set up only once per fragment instance.
     */
    public View rootView;
    /**
     * 是否初始化完成标志
     */
    private boolean viewReady;
    /**
     * 数据是否加载完成标志
     */
    private boolean dataLoaded;

    /**
     * Both are null until initViews runs, so loadKeyWords and loadRecommend may only be called
     * after onCreateView has bound the views.
     */
    public ApiService apiService;
    public CompositeSubscription subscriptions;
    /**
     * Replaced by each recommendation onNext; the banner click handlers index into its pic and
     * video lists by carousel position.
     */
    public RecommendBean recommendBean;
    /**
     * setTabKeywords reads entries 0 to 7, so the keyword response needs at least eight entries or
     * get throws IndexOutOfBoundsException.
     */
    public KeyWordBean keyWordBean;
    /**
     * Recreated on every completed recommendation load and set to null in onDestroy.
     */
    public RecommendListAdapter dynamic1Adapter, dynamic2Adapter, dynamic3Adapter, zjjyAdapter, qwfbAdapter;
    /**
     * Cast from getActivity in initViews; the "more" click uses it to switch the main page.
     */
    public MainActivity mainActivity;
    /**
     * Created once in initViews and shown by every VIP check that fails.
     */
    public VipTipDialog vipHintDialog;

    /**
     * Its refresh listener is the only place in this class where both loaders are started.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Container for the loaded content; set visible only in loadRecommend's onCompleted, after all
     * bindings have run.
     */
    @BindView(R.id.group)
    public LinearLayout group;
    /**
     * Top carousel, filled from the pic entries of recommendBean.
     */
    @BindView(R.id.index_banner)
    public Banner index_banner;
    /**
     * Opens the full list page instead of a search; see Onclick.
     */
    @BindView(R.id.more)
    public RelativeLayout more;
    /**
     * list1 to list3 show the dynamic1, dynamic2 and dynamic3 entries.
     */
    @BindView(R.id.list1)
    public MultiListView list1;
    @BindView(R.id.list2)
    public MultiListView list2;
    @BindView(R.id.list3)
    public MultiListView list3;
    /**
     * list4 and list5 show the zjjy and qwfb entries.
     */
    @BindView(R.id.list4)
    public MultiListView list4;
    @BindView(R.id.list5)
    public MultiListView list5;
    /**
     * Bottom carousel, filled from the video entries of recommendBean.
     */
    @BindView(R.id.bottom_banner)
    public Banner bottom_banner;
    /**
     * Headings for list1 to list3, each taken from the topic name of the first entry of its list.
     */
    @BindView(R.id.diy_one)
    public TextView diy_one;
    @BindView(R.id.diy_two)
    public TextView diy_two;
    @BindView(R.id.diy_three)
    public TextView diy_three;

    /**
     * Each tabN_text shows keyword N-1 from setTabKeywords; Onclick reads the displayed text back
     * as the search keyword.
     */
    @BindView(R.id.tab1_text)
    public TextView tab1_text;
    @BindView(R.id.tab1)
    public LinearLayout tab1;
    @BindView(R.id.tab2_text)
    public TextView tab2_text;
    @BindView(R.id.tab2)
    public LinearLayout tab2;
    @BindView(R.id.tab3_text)
    public TextView tab3_text;
    @BindView(R.id.tab3)
    public LinearLayout tab3;
    @BindView(R.id.tab4_text)
    public TextView tab4_text;
    @BindView(R.id.tab4)
    public LinearLayout tab4;
    @BindView(R.id.tab5_text)
    public TextView tab5_text;
    @BindView(R.id.tab5)
    public LinearLayout tab5;
    @BindView(R.id.tab6_text)
    public TextView tab6_text;
    @BindView(R.id.tab6)
    public LinearLayout tab6;
    @BindView(R.id.tab7_text)
    public TextView tab7_text;
    @BindView(R.id.tab7)
    public LinearLayout tab7;
    @BindView(R.id.tab8_text)
    public TextView tab8_text;
    @BindView(R.id.tab8)
    public LinearLayout tab8;

    /**
     * Maps keyword index i to tab i+1, so the tab order follows the order of the response; it runs
     * only from the keyword request's onCompleted.
     */
    private void setTabKeywords() {
        tab1_text.setText(keyWordBean.getData().get(0).getKeyword());
        tab2_text.setText(keyWordBean.getData().get(1).getKeyword());
        tab3_text.setText(keyWordBean.getData().get(2).getKeyword());
        tab4_text.setText(keyWordBean.getData().get(3).getKeyword());
        tab5_text.setText(keyWordBean.getData().get(4).getKeyword());
        tab6_text.setText(keyWordBean.getData().get(5).getKeyword());
        tab7_text.setText(keyWordBean.getData().get(6).getKeyword());
        tab8_text.setText(keyWordBean.getData().get(7).getKeyword());
    }

    /**
     * One handler serves all eight tabs and the "more" row; only the tabs set a keyword.
     */
    @OnClick({R.id.tab8, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6, R.id.tab7, R.id.more})
    public void Onclick(View view) {
        // An empty keyword means "no search". It stays empty for "more", and also for a tab whose
        // label has not been filled yet, so clicks made before the keywords load do nothing.
        String keyword = "";
        switch (view.getId()) {
            case R.id.more:
                // Stores index 0 under "index" before asking MainActivity to show page 1.
                BaseApplication.putInt("index", 0);
                mainActivity.change(1);
                break;
            case R.id.tab8:
                keyword = tab8_text.getText().toString();
                break;
            case R.id.tab1:
                keyword = tab1_text.getText().toString();
                break;
            case R.id.tab2:
                keyword = tab2_text.getText().toString();
                break;
            case R.id.tab3:
                keyword = tab3_text.getText().toString();
                break;
            case R.id.tab4:
                keyword = tab4_text.getText().toString();
                break;
            case R.id.tab5:
                keyword = tab5_text.getText().toString();
                break;
            case R.id.tab6:
                keyword = tab6_text.getText().toString();
                break;
            case R.id.tab7:
                keyword = tab7_text.getText().toString();
                break;
        }
        // The else belongs to the inner if: a non-empty keyword with USER_ID 0, the not-logged-in
        // default, goes to LoginActivity instead of the search screen.
        if (!keyword.equals(""))
            if (BaseApplication.getInt(AppContext.USER_ID, 0) != 0) {
                Intent intent = new Intent(getActivity(), KeyWordSearchActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
    }

    /**
     * 懒加载方法
     */
    @Override
    protected void lazyLoad() {
        // autoRefresh fires the listener set in initViews, which starts both requests. Either
        // request's onNext sets dataLoaded, so after the first response arrives this no longer
        // refreshes again on later visibility changes.
        if (viewReady && visibleToUser && !dataLoaded) {
            //刷新数据
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 打开轮播图详情
     *
     * @param position
     * @param vipLevel
     */
    public void openPicDetail(int position, int vipLevel) {
        // A USER_ID of 0 means not logged in and leads to LoginActivity. Otherwise only degree "A"
        // combined with level 1 shows the VIP dialog. Example: degree "A", level 1 shows the
        // dialog; degree "A", level 2 opens the item; degree "B", level 1 opens the item. A
        // missing degree defaults to "A".
        if (BaseApplication.getInt(AppContext.USER_ID, 0) != 0) {
            if (!BaseApplication.getString(AppContext.USER_DEGREE, "A").equals("A") || vipLevel != 1) {//判断当只能查看普通会员资料的客人访问VIP是否会弹窗
                String url = recommendBean.getPic().get(position).getUrl();
                // A URL without '=' opens nothing. Otherwise the text after the first '=' is the
                // id. Example: "x/PdfDocumentDetail?id=42" splits into "x/PdfDocumentDetail?id"
                // and "42", so DataDetailsActivity gets id 42. A URL with a second '=', such as
                // "a?id=4&b=2", yields "4&b", and parseInt throws NumberFormatException.
                if (url.indexOf("=") != -1) {
                    String[] tmpStr = url.split("=");
                    String id = tmpStr[1];
                    if (tmpStr[0].indexOf("pdfdocumentdetail") != -1 || tmpStr[0].indexOf("PdfDocumentDetail") != -1) {
                        Intent intent = new Intent(getActivity(), DataDetailsActivity.class);
                        intent.putExtra("id", Integer.parseInt(id));
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                        intent.putExtra("id", Integer.parseInt(id));
                        getActivity().startActivity(intent);
                    }
                }
            } else {
                vipHintDialog.show();
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 加载热门关键词
     */
    public void loadKeyWords() {
        // The keyword result is only stored in onNext; the tabs are filled in onCompleted. On
        // error the labels keep their old text, and the refresh indicator is not touched here.
        subscriptions.add(apiService.loadKeyWords()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KeyWordBean>() {
                    @Override
                    public void onNext(KeyWordBean keywords) {
                        // Also sets dataLoaded, so a keyword response alone stops lazyLoad from
                        // refreshing again.
                        dataLoaded = true;
                        keyWordBean = keywords;
                    }

                    @Override
                    public void onCompleted() {
                        //加载标签关键词
                        setTabKeywords();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * 下载推荐数据
     */
    public void loadRecommend(String token) {
        // The token is passed straight to the service; the refresh listener always passes an empty
        // string.
        subscriptions.add(apiService.loadRecommend(token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommendBean>() {
                    @Override
                    public void onNext(RecommendBean recommends) {
                        dataLoaded = true;
                        recommendBean = recommends;
                    }

                    // Binding runs only on completion, and group is made visible only after all
                    // three bindings finish. On error none of this runs; onError only ends the
                    // refresh.
                    @Override
                    public void onCompleted() {
                        //轮播图数据绑定
                        bindBannerData();
                        //推荐列表数据绑定
                        bindDynamicLists();
                        //Zjjy 和 Qwfb 列表数据绑定
                        bindZjjyQwfbLists();
                        //显示内容
                        group.setVisibility(View.VISIBLE);
                        // Ending the refresh after binding keeps the indicator visible until the
                        // content is actually shown.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Without this, a failed load would leave the refresh indicator spinning;
                        // the views keep any previously bound content.
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Must run after ButterKnife.bind, because it reads bound views, and before lazyLoad, because
     * the refresh listener must already be installed when autoRefresh fires.
     */
    public void initViews() {
        mainActivity = (MainActivity) getActivity();
        apiService = new ApiService();
        subscriptions = new CompositeSubscription();
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The two requests run independently and may finish in either order; each writes
                // only its own field and its own views.
                loadRecommend("");
                loadKeyWords();
            }
        });
        // Puts the footer in its no-more-data state, so the layout offers no paging beyond the
        // single refresh.
        refreshLayout.finishLoadMoreWithNoMoreData();
        index_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                int vipLevel;
                // Info type 0 takes infolevel; any other type takes videolevel. bindDynamicLists
                // uses the same rule.
                if (recommendBean.getPic().get(position).getInfotype() == 0) {
                    vipLevel = recommendBean.getPic().get(position).getInfolevel();
                } else {
                    vipLevel = recommendBean.getPic().get(position).getVideolevel();
                }
                openPicDetail(position, vipLevel);
            }
        });
        // Bottom carousel entries always open VideoDetailsActivity with the entry's own id, with
        // no URL parsing, and are checked against infolevel only.
        bottom_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (BaseApplication.getInt(AppContext.USER_ID, 0) != 0) {
                    // Same check as openPicDetail: the dialog appears only for degree "A" with
                    // level 1.
                    if (!BaseApplication.getString(AppContext.USER_DEGREE, "A").equals("A") || recommendBean.getVideo().get(position).getInfolevel() != 1) {//判断当只能查看普通会员资料的客人访问VIP是否会弹窗
                        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                        intent.putExtra("id", recommendBean.getVideo().get(position).getId());
                        getActivity().startActivity(intent);
                    } else {
                        vipHintDialog.show();
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });

        setupBanner(index_banner);
        setupBanner(bottom_banner);

        LoginBean.DataBean userBean = new LoginBean.DataBean();
        userBean.setUserDegree(BaseApplication.getString(AppContext.USER_DEGREE, ""));
        userBean.setMobile(BaseApplication.getString(AppContext.MOBILE, ""));
        userBean.setUserID(BaseApplication.getInt(AppContext.USER_ID, 0));
        userBean.setUserName(BaseApplication.getString(AppContext.USER_NAME, ""));

        // A single dialog instance is reused by both carousels.
        vipHintDialog = new VipTipDialog(getActivity(), "");
    }

    /**
     * Gives both carousels the same style, the Glide image loader, the depth-page transition and a
     * 3000 ms delay between pages.
     */
    void setupBanner(Banner banner) {
        banner.setBannerStyle(5);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(7);
    }

    /**
     * 绑定轮播图数据
     */
    public void bindBannerData() {
        // The image and title lists are filled in step with the response lists, so carousel
        // position i maps back to pic or video entry i in the click handlers.
        List<Object> pic_url = new ArrayList<Object>();
        List<String> pic_title = new ArrayList<String>();

        List<Object> video_url = new ArrayList<Object>();
        List<String> video_title = new ArrayList<String>();

        for (int i = 0; i < recommendBean.getPic().size(); i++) {
            pic_url.add(UrlUtils.getImageUrl(recommendBean.getPic().get(i).getPicsrc()));
            pic_title.add(recommendBean.getPic().get(i).getTitle());
        }

        for (int i = 0; i < recommendBean.getVideo().size(); i++) {
            video_url.add(UrlUtils.getImageUrl(recommendBean.getVideo().get(i).getPicsrc()));
            video_title.add(recommendBean.getVideo().get(i).getTitle());
        }

        // start must follow setImages and setBannerTitles for the new pages to be rendered;
        // calling it again on a refresh redraws with the new data.
        index_banner.setImages(pic_url);
        index_banner.setBannerTitles(pic_title);
        index_banner.start();

        bottom_banner.setImages(video_url);
        bottom_banner.setBannerTitles(video_title);
        bottom_banner.start();
    }

    /**
     * 推荐列表数据绑定
     */
    public void bindDynamicLists() {
        // Each of the three blocks turns one dynamic list into adapter items in the same way: the
        // id is parsed from the URL, the level is chosen by info type, the logo is "other" and
        // isDiy is 0.
        List<RecommendItemBean> dynamic1DataSet = new ArrayList<>();
        // Reading entry 0 for the heading requires dynamic1 to have at least one entry; dynamic2
        // and dynamic3 have the same requirement below.
        diy_one.setText(recommendBean.getDynamic1().get(0).getTopicName());
        for (int i = 0; i < recommendBean.getDynamic1().size(); i++) {
            RecommendItemBean dynamic1ItemBean = new RecommendItemBean();

            //根据资源的url分析出资源id
            String url = recommendBean.getDynamic1().get(i).getUrl();
            if (url.indexOf("=") != -1) {
                // The text after the first '=' becomes the id. Example: "detail?id=7" gives 7.
                // URLs without '=' get id 0.
                int id = Integer.parseInt(url.split("=")[1]);
                dynamic1ItemBean.setId(id);
            } else {
                dynamic1ItemBean.setId(0);
            }
            dynamic1ItemBean.setTitle(recommendBean.getDynamic1().get(i).getTitle());
            dynamic1ItemBean.setImg(recommendBean.getDynamic1().get(i).getPicSrc());
            dynamic1ItemBean.setType(recommendBean.getDynamic1().get(i).getInfoType());
            dynamic1ItemBean.setUrl(recommendBean.getDynamic1().get(i).getUrl());
            if (recommendBean.getDynamic1().get(i).getInfoType() == 0) {
                dynamic1ItemBean.setInfolevel(recommendBean.getDynamic1().get(i).getInfolevel());
            } else {
                dynamic1ItemBean.setInfolevel(recommendBean.getDynamic1().get(i).getVideolevel());
            }
            dynamic1ItemBean.setLogo("other");
            dynamic1ItemBean.setIsDiy(0);

            dynamic1DataSet.add(dynamic1ItemBean);
        }
        dynamic1Adapter = new RecommendListAdapter(getActivity(), dynamic1DataSet);
        list1.setAdapter(dynamic1Adapter);

        List<RecommendItemBean> dynamic2DataSet = new ArrayList<>();
        // Same steps as dynamic1; only the order of the setter calls differs, and that has no
        // effect on the item.
        diy_two.setText(recommendBean.getDynamic2().get(0).getTopicName());
        for (int i = 0; i < recommendBean.getDynamic2().size(); i++) {
            RecommendItemBean dynamic2ItemBean = new RecommendItemBean();

            //根据资源的url分析出资源id
            String url = recommendBean.getDynamic2().get(i).getUrl();
            if (url.indexOf("=") != -1) {
                int id = Integer.parseInt(url.split("=")[1]);
                dynamic2ItemBean.setId(id);
            } else {
                dynamic2ItemBean.setId(0);
            }
            if (recommendBean.getDynamic2().get(i).getInfoType() == 0) {
                dynamic2ItemBean.setInfolevel(recommendBean.getDynamic2().get(i).getInfolevel());
            } else {
                dynamic2ItemBean.setInfolevel(recommendBean.getDynamic2().get(i).getVideolevel());
            }
            dynamic2ItemBean.setTitle(recommendBean.getDynamic2().get(i).getTitle());
            dynamic2ItemBean.setImg(recommendBean.getDynamic2().get(i).getPicSrc());
            dynamic2ItemBean.setType(recommendBean.getDynamic2().get(i).getInfoType());
            dynamic2ItemBean.setUrl(recommendBean.getDynamic2().get(i).getUrl());
            dynamic2ItemBean.setIsDiy(0);
            dynamic2ItemBean.setLogo("other");

            dynamic2DataSet.add(dynamic2ItemBean);
        }
        dynamic2Adapter = new RecommendListAdapter(getActivity(), dynamic2DataSet);
        list2.setAdapter(dynamic2Adapter);

        List<RecommendItemBean> dynamic3DataSet = new ArrayList<>();
        // Same steps as dynamic1, feeding list3 and diy_three.
        diy_three.setText(recommendBean.getDynamic3().get(0).getTopicName());
        for (int i = 0; i < recommendBean.getDynamic3().size(); i++) {
            RecommendItemBean dynamic3ItemBean = new RecommendItemBean();
            //根据资源的url分析出资源id
            String url = recommendBean.getDynamic3().get(i).getUrl();
            if (url.indexOf("=") != -1) {
                int id = Integer.parseInt(url.split("=")[1]);
                dynamic3ItemBean.setId(id);
            } else {
                dynamic3ItemBean.setId(0);
            }
            if (recommendBean.getDynamic3().get(i).getInfoType() == 0) {
                dynamic3ItemBean.setInfolevel(recommendBean.getDynamic3().get(i).getInfolevel());
            } else {
                dynamic3ItemBean.setInfolevel(recommendBean.getDynamic3().get(i).getVideolevel());
            }
            dynamic3ItemBean.setTitle(recommendBean.getDynamic3().get(i).getTitle());
            dynamic3ItemBean.setImg(recommendBean.getDynamic3().get(i).getPicSrc());
            dynamic3ItemBean.setType(recommendBean.getDynamic3().get(i).getInfoType());
            dynamic3ItemBean.setUrl(recommendBean.getDynamic3().get(i).getUrl());
            dynamic3ItemBean.setIsDiy(0);
            dynamic3ItemBean.setLogo("other");

            dynamic3DataSet.add(dynamic3ItemBean);
        }
        dynamic3Adapter = new RecommendListAdapter(getActivity(), dynamic3DataSet);
        list3.setAdapter(dynamic3Adapter);
    }

    /**
     * Zjjy 和 Qwfb 列表数据绑定
     */
    public void bindZjjyQwfbLists() {
        // Unlike the dynamic lists, these items take their id directly from the entry, use isDiy 1
        // and use the file format as the logo. They set no type, image or URL.
        List<RecommendItemBean> ZJJYDataSet = new ArrayList<>();
        for (int i = 0; i < recommendBean.getZjjy().size(); i++) {
            RecommendItemBean ZJJYItemBean = new RecommendItemBean();
            ZJJYItemBean.setInfolevel(recommendBean.getZjjy().get(i).getInfolevel());
            ZJJYItemBean.setId(recommendBean.getZjjy().get(i).getId());
            ZJJYItemBean.setTitle(recommendBean.getZjjy().get(i).getTitle());
            ZJJYItemBean.setIsDiy(1);
            ZJJYItemBean.setLogo(recommendBean.getZjjy().get(i).getFileformat());
            ZJJYDataSet.add(ZJJYItemBean);
        }
        zjjyAdapter = new RecommendListAdapter(getActivity(), ZJJYDataSet);
        list4.setAdapter(zjjyAdapter);

        // Same mapping as the zjjy block, feeding list5.
        List<RecommendItemBean> QWFBDataSet = new ArrayList<>();
        for (int i = 0; i < recommendBean.getQwfb().size(); i++) {
            RecommendItemBean QWFBItemBean = new RecommendItemBean();
            QWFBItemBean.setInfolevel(recommendBean.getQwfb().get(i).getInfolevel());
            QWFBItemBean.setId(recommendBean.getQwfb().get(i).getId());
            QWFBItemBean.setTitle(recommendBean.getQwfb().get(i).getTitle());
            QWFBItemBean.setIsDiy(1);
            QWFBItemBean.setLogo(recommendBean.getQwfb().get(i).getFileformat());
            QWFBDataSet.add(QWFBItemBean);
        }
        qwfbAdapter = new RecommendListAdapter(getActivity(), QWFBDataSet);
        list5.setAdapter(qwfbAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with a null parent; the non-null check above skips inflating, binding and
            // initViews when the fragment's view is created again.
            rootView = inflater.inflate(R.layout.fragment_indexpage_recommend, null);
            unbinder = ButterKnife.bind(this, rootView);
            //初始化控件
            initViews();
            // Set only after initViews, so lazyLoad, here or when the fragment becomes visible
            // later, never triggers a refresh before the listener exists.
            viewReady = true;
            //懒加载数据
            lazyLoad();
        }
        return rootView;
    }

    /**
     * 释放不必要的资源
     */
    @Override
    public void onDestroy() {
        //停止轮播
        index_banner.stopAutoPlay();
        // Both carousels are stopped and released before unbinder.unbind below, because unbinding
        // nulls these fields.
        bottom_banner.stopAutoPlay();

        //轮播图释放banner
        index_banner.releaseBanner();
        bottom_banner.releaseBanner();

        super.onDestroy();
        dynamic1Adapter = null;
        dynamic2Adapter = null;
        dynamic3Adapter = null;
        zjjyAdapter = null;
        qwfbAdapter = null;
        unbinder.unbind();
        // Cancels any request still in flight, so no completion callback binds data into views
        // that have already been unbound.
        if (subscriptions.hasSubscriptions())
            subscriptions.unsubscribe();
        mainActivity = null;
    }

    @Override
    public void onDestroyView() {
        // Only delegates; the cached rootView keeps the views for a later onCreateView.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover calls made before the views are bound; autoplay pauses while the
        // fragment is not in the foreground.
        if (index_banner != null) {
            index_banner.stopAutoPlay();
        }
        if (bottom_banner != null) {
            bottom_banner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the autoplay that onPause stopped; the same null checks apply.
        if (index_banner != null) {
            index_banner.startAutoPlay();
        }
        if (bottom_banner != null) {
            bottom_banner.startAutoPlay();
        }

    }
}
