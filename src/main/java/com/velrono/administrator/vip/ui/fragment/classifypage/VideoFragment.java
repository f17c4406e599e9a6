/*
 * Shows a filter page for videos. It has a grid of video types fetched from the server, a fixed
 * grid of years and three language tags, and it opens VideoListActivity with the chosen values.
 * onCreateView inflates and binds once, then runs initViews, which builds the year grid and the
 * grid click handlers, before lazyLoad may start the type request. The two tag lists are shared by
 * the grid handlers, the clean button and TypeTagAdapter, which draws each map as selected when
 * its "type" is 1. langType, videoType and videoYear hold the current choice and are read only
 * when the screen button is pressed.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.service.entity.VideoTypeBean;
import com.velrono.administrator.vip.ui.activity.VideoListActivity;
import com.velrono.administrator.vip.ui.fragment.classifypage.adapter.TypeTagAdapter;
import com.velrono.administrator.vip.utils.view.MultiGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class VideoFragment extends BaseFragment {

    /**
     * Kept so that later onCreateView calls return the same view and skip binding, initViews and
     * lazyLoad.
     */
    public View rootView;
    /**
     * Set only after binding and initViews finish, so lazyLoad cannot reach gv before it is bound.
     */
    private boolean viewCreated;
    private boolean dataLoaded; //数据是否加载完成

    private Unbinder unbinder;

    @BindView(R.id.gv)
    public MultiGridView gv;

    @BindView(R.id.gv2)
    public MultiGridView gv2;

    @BindView(R.id.clean)
    public Button clean;
    @BindView(R.id.screen)
    public Button screen;

    @BindView(R.id.chinese)
    public TextView chinese;
    @BindView(R.id.english)
    public TextView english;
    @BindView(R.id.all)
    public TextView all;

    /**
     * Each map holds "title", "id" (the value passed on) and "type" (1 selected, 0 not). Index 0
     * is the "全部" entry with id 0. The adapters hold these same lists, so changes made here show
     * after notifyDataSetChanged.
     */
    public List<Map<String, Object>> typeList = new ArrayList<Map<String, Object>>();
    public List<Map<String, Object>> yearList = new ArrayList<Map<String, Object>>();

    public TypeTagAdapter typeAdapter;
    public TypeTagAdapter yearAdapter;

    public int langType = 0;//视频语言类型：0-全部；1-中文；2-英文
    public int videoType = 0; //视频类型
    public int videoYear = 0; //视频年份

    public VideoTypeBean videoTypeBean;

    public ApiService api;
    public CompositeSubscription subscription;

    /**
     * Requests types only once the view exists and visibleToUser holds. dataLoaded turns true as the
     * request starts and back to false on an error, so a later call requests again.
     */
    @Override
    protected void lazyLoad() {
        if(viewCreated && visibleToUser) {
            if (!dataLoaded) { //判断是否已加载过数据
                dataLoaded = true;
                loadVideoTypes();
            }
        }
    }

    /**
     * The three language tags act as one choice. The pressed tag gets corner_red1, the other two
     * get corner_red10, and langType becomes 1, 2 or 0.
     */
    @OnClick({R.id.clean, R.id.screen, R.id.english, R.id.chinese, R.id.all})
    public void Onclick(View view) {
        switch (view.getId()) {
            // Returns both grids to their first "全部" entry and the language to all, the same state
            // that buildTypeList, buildYearList and the field defaults start with.
            case R.id.clean:
                for(int i = 0; i < this.typeList.size(); i++) {
                    if(i == 0) {
                        this.typeList.get(i).put("type", 1);
                    } else {
                        this.typeList.get(i).put("type", 0);
                    }
                }
                // typeAdapter stays null until the type request completes, while initViews always
                // sets yearAdapter.
                if (this.typeAdapter != null) this.typeAdapter.notifyDataSetChanged();

                for(int i = 0; i < this.yearList.size(); i++) {
                    if(i == 0) {
                        this.yearList.get(i).put("type", 1);
                    } else {
                        this.yearList.get(i).put("type", 0);
                    }
                }
                this.yearAdapter.notifyDataSetChanged();

                this.langType = 0;
                this.videoType = 0;
                this.videoYear = 0;
                this.all.setBackground(getResources().getDrawable(R.drawable.corner_red1));
                this.english.setBackground(getResources().getDrawable(R.drawable.corner_red10));
                this.chinese.setBackground(getResources().getDrawable(R.drawable.corner_red10));

                break;
            case R.id.screen:
                // The receiving activity must read these exact keys, including the lower-case
                // start of "videoYear". Each value is 0 when its "全部" choice is active.
                Intent intent = new Intent(getActivity(), VideoListActivity.class);
                intent.putExtra("VideoType", this.videoType);
                intent.putExtra("VideoLang", this.langType);
                intent.putExtra("videoYear", this.videoYear);
                startActivity(intent);

                break;
            case R.id.english:
                this.english.setBackground(getResources().getDrawable(R.drawable.corner_red1));
                this.langType = 2;

                this.chinese.setBackground(getResources().getDrawable(R.drawable.corner_red10));
                this.all.setBackground(getResources().getDrawable(R.drawable.corner_red10));

                break;
            case R.id.chinese:
                this.chinese.setBackground(getResources().getDrawable(R.drawable.corner_red1));
                this.langType = 1;

                this.english.setBackground(getResources().getDrawable(R.drawable.corner_red10));
                this.all.setBackground(getResources().getDrawable(R.drawable.corner_red10));

                break;
            case R.id.all:
                this.all.setBackground(getResources().getDrawable(R.drawable.corner_red1));
                this.langType = 0;

                this.english.setBackground(getResources().getDrawable(R.drawable.corner_red10));
                this.chinese.setBackground(getResources().getDrawable(R.drawable.corner_red10));

                break;
            default :
                break;
        }
    }

    /**
     * The bean is kept in onNext, and the tags are built only in onCompleted. An error therefore
     * leaves the type grid without an adapter until the page shows again and loads them.
     */
    public void loadVideoTypes() {
        // Runs the request on an io thread and delivers results on the main thread, so
        // buildTypeList can set the grid adapter directly. Adding it to subscription lets
        // onDestroy cancel it.
        subscription.add(api.loadVideoTypes("").subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<VideoTypeBean>(){

                    @Override
                    public void onNext(VideoTypeBean videoTypeBean) {
                        dataLoaded = true;
                        VideoFragment.this.videoTypeBean = videoTypeBean;
                    }

                    @Override
                    public void onCompleted() {
                        buildTypeList();
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        dataLoaded = false;

                    }
                }));
    }

    /**
     * Appends the "全部" entry, then one entry per item of videoTypeBean.getData(), with the name as
     * title and getVideoType() as id. It adds to typeList without clearing it and needs
     * videoTypeBean to be set by onNext first. With two types returned, typeList ends with three
     * entries and only index 0 selected.
     */
    public void buildTypeList() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", "全部");
        map1.put("id", 0);
        map1.put("type", 1);
        this.typeList.add(map1);

        for(int i = 0; i < videoTypeBean.getData().size(); i++) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", videoTypeBean.getData().get(i).getName());
            map2.put("id", videoTypeBean.getData().get(i).getVideoType());
            map2.put("type", 0);
            this.typeList.add(map2);
        }

        this.typeAdapter = new TypeTagAdapter(getActivity(), typeList);
        this.gv.setAdapter(this.typeAdapter);
    }

    /**
     * Fixed year choices: "全部" with id 0 selected, then 2020 down to 2016, each using the year
     * itself as id.
     */
    public void buildYearList() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", "全部");
        map1.put("id", 0);
        map1.put("type", 1);
        this.yearList.add(map1);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", "2020");
        map2.put("id", 2020);
        map2.put("type", 0);
        this.yearList.add(map2);

        Map<String, Object> map3 = new HashMap<>();
        map3.put("title", "2019");
        map3.put("id", 2019);
        map3.put("type", 0);
        this.yearList.add(map3);

        Map<String, Object> map4 = new HashMap<>();
        map4.put("title", "2018");
        map4.put("id", 2018);
        map4.put("type", 0);
        this.yearList.add(map4);

        Map<String, Object> map5 = new HashMap<>();
        map5.put("title", "2017");
        map5.put("id", 2017);
        map5.put("type", 0);
        this.yearList.add(map5);

        Map<String, Object> map6 = new HashMap<>();
        map6.put("title", "2016");
        map6.put("id", 2016);
        map6.put("type", 0);
        this.yearList.add(map6);
    }

    /**
     * Must run after ButterKnife.bind, since it uses gv and gv2. The year grid gets its adapter
     * here at once. The type grid gets its listener now but gets its adapter only in
     * buildTypeList.
     */
    public void initViews() {
        this.api = new ApiService();
        this.subscription = new CompositeSubscription();
        buildYearList();

        this.yearAdapter = new TypeTagAdapter(getActivity(), this.yearList);
        this.gv2.setAdapter(this.yearAdapter);

        this.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears every entry marked 1, then marks the tapped one. Tapping index 2 while
                // index 0 was selected leaves only index 2 at 1 and sets videoType to that entry's
                // id.
                for(int i1 = 0; i1 < typeList.size(); i1++) {
                    if((int)typeList.get(i1).get("type") == 1) {
                        typeList.get(i1).put("type", 0);
                    }
                }
                typeList.get(i).put("type", 1);
                videoType = (int)typeList.get(i).get("id");

                typeAdapter.notifyDataSetChanged();
            }
        });

        this.gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same single choice for years: tapping "2018" (index 3) sets videoYear to 2018,
                // and tapping "全部" sets it back to 0.
                for(int i1 = 0; i1 < yearList.size(); i1++) {
                    if((int)yearList.get(i1).get("type") == 1) {
                        yearList.get(i1).put("type", 0);
                    }
                }
                yearList.get(i).put("type", 1);
                videoYear = (int)yearList.get(i).get("id");

                yearAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewCreated is set before lazyLoad, so the request can start right away if the page is
        // already visible.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video, null);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();

            viewCreated = true;
            lazyLoad();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unbinding clears the bound fields and click listeners. Unsubscribing cancels a pending
        // type request, so its callbacks do not run later.
        unbinder.unbind();
        super.onDestroy();
        if (subscription.hasSubscriptions()) {
            subscription.unsubscribe();
        }
    }

}
