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
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.ui.activity.IndustryListActivity;
import com.velrono.administrator.vip.ui.fragment.classifypage.adapter.ImageTextAdapter;
import com.velrono.administrator.vip.utils.view.MultiGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid of industries. Tapping one opens IndustryListActivity with the whole list and the tapped
 * index.
 */
public class IndustryFragment extends BaseFragment {

    @BindView(R.id.gv)
    public MultiGridView gv;

    ImageTextAdapter industryAdapter;
    public List<Map<String, Object>> industryList = new ArrayList<>();

    private Unbinder unbinder;
    public View rootView;
    private boolean viewInflated, dataLoaded;

    /**
     * 懒加载在用户可见的时候才加载
     */
    @Override
    protected void lazyLoad() {
        if (!viewInflated || !isVisible || !dataLoaded)
            return;
    }

    /**
     * Sets dataLoaded and appends a fixed set of industries, each with img, title and id. The ids
     * are not sequential (1, 4, 6, 15, …) and the list order is the grid order, so position and id
     * differ. Entries are appended, so a second call duplicates them.
     */
    public void loadIndustries() {
        dataLoaded = true;
        Map<String, Object> map = new HashMap<>();

        map.put("img", R.mipmap.industry_machinery);
        map.put("title", "机械");
        map.put("id", 1);
        industryList.add(map);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("img", R.mipmap.industry_auto);
        map2.put("title", "汽车 / 零配件");
        map2.put("id", 4);
        industryList.add(map2);

        Map<String, Object> map8 = new HashMap<>();
        map8.put("img", R.mipmap.industry_electronics);
        map8.put("title", "电子与通信");
        map8.put("id", 6);
        industryList.add(map8);

        Map<String, Object> map9 = new HashMap<>();
        map9.put("img", R.mipmap.industry_aerospace);
        map9.put("title", "航空航天");
        map9.put("id", 15);
        industryList.add(map9);

        Map<String, Object> mape = new HashMap<>();
        mape.put("img", R.mipmap.industry_food);
        mape.put("title", "食品饮料");
        mape.put("id", 24);
        industryList.add(mape);

        Map<String, Object> mape1 = new HashMap<>();
        mape1.put("img", R.mipmap.industry_energy);
        mape1.put("title", "能源电力");
        mape1.put("id", 8);
        industryList.add(mape1);

        Map<String, Object> mape2 = new HashMap<>();
        mape2.put("img", R.mipmap.industry_appliance);
        mape2.put("title", "家用电器");
        mape2.put("id", 7);
        industryList.add(mape2);

        Map<String, Object> map3 = new HashMap<>();
        map3.put("img", R.mipmap.industry_steel);
        map3.put("title", "钢铁");
        map3.put("id", 11);
        industryList.add(map3);

        Map<String, Object> map4 = new HashMap<>();
        map4.put("img", R.mipmap.industry_chemical);
        map4.put("title", "化工");
        map4.put("id", 9);
        industryList.add(map4);

    }
    /**
     * Must run after binding, because gv is injected there.
     */
    public void setupGrid() {

        loadIndustries();
        industryAdapter = new ImageTextAdapter(getActivity(), industryList, R.layout.griditem_industry);
        gv.setAdapter(industryAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), IndustryListActivity.class);
                Bundle bundle = new Bundle();
                // The cast works because industryList is an ArrayList of HashMaps, and both are
                // Serializable. "index" identifies the tapped entry within that list; for example,
                // position 2 is 电子与通信 with id 6.
                bundle.putSerializable("data", (Serializable)industryList);
                intent.putExtras(bundle);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set up only once; later calls reuse rootView, so industryList is not appended to again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_industry, null);
            unbinder = ButterKnife.bind(this, rootView);
            setupGrid();
            viewInflated = true;
            lazyLoad();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the gv binding. It throws if called twice.
        unbinder.unbind();
    }
}
