/*
 * Shows a fixed grid of industry tiles and, on a tap, opens IndustryListActivity with the whole
 * list and the tapped position. onCreateView inflates and binds once. setupGrid then fills the
 * list through loadIndustries, attaches an ImageTextAdapter and installs the click handler. The
 * list is built once and shared by the adapter and every click.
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
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.ui.activity.IndustryListActivity;
import com.velrono.administrator.vip.ui.fragment.classifypage.adapter.ImageTextAdapter;
import com.velrono.administrator.vip.utils.view.MultiGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryFragment extends BaseFragment {

    @BindView(R.id.gv)
    public MultiGridView gv;

    ImageTextAdapter industryAdapter;
    /**
     * Each entry holds an "img" drawable resource id, a "title" and an Integer "id"; the ids are
     * not in list order.
     */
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
     * Marks the data as loaded and appends nine tiles; it only appends, so calling it again would
     * duplicate every tile.
     */
    public void loadIndustries() {
        dataLoaded = true;
        Map<String, Object> machinery = new HashMap<>();

        machinery.put("img", R.mipmap.industry_machinery);
        machinery.put("title", "机械");
        machinery.put("id", 1);
        industryList.add(machinery);

        Map<String, Object> autoParts = new HashMap<>();
        autoParts.put("img", R.mipmap.industry_auto);
        autoParts.put("title", "汽车 / 零配件");
        autoParts.put("id", 4);
        industryList.add(autoParts);

        Map<String, Object> electronics = new HashMap<>();
        electronics.put("img", R.mipmap.industry_electronics);
        electronics.put("title", "电子与通信");
        electronics.put("id", 6);
        industryList.add(electronics);

        Map<String, Object> aerospace = new HashMap<>();
        aerospace.put("img", R.mipmap.industry_aerospace);
        aerospace.put("title", "航空航天");
        aerospace.put("id", 15);
        industryList.add(aerospace);

        Map<String, Object> food = new HashMap<>();
        food.put("img", R.mipmap.industry_food);
        food.put("title", "食品饮料");
        food.put("id", 24);
        industryList.add(food);

        Map<String, Object> energy = new HashMap<>();
        energy.put("img", R.mipmap.industry_energy);
        energy.put("title", "能源电力");
        energy.put("id", 8);
        industryList.add(energy);

        Map<String, Object> appliances = new HashMap<>();
        appliances.put("img", R.mipmap.industry_appliance);
        appliances.put("title", "家用电器");
        appliances.put("id", 7);
        industryList.add(appliances);

        Map<String, Object> steel = new HashMap<>();
        steel.put("img", R.mipmap.industry_steel);
        steel.put("title", "钢铁");
        steel.put("id", 11);
        industryList.add(steel);

        Map<String, Object> chemicals = new HashMap<>();
        chemicals.put("img", R.mipmap.industry_chemical);
        chemicals.put("title", "化工");
        chemicals.put("id", 9);
        industryList.add(chemicals);

    }
    public void setupGrid() {

        loadIndustries();
        // The adapter draws each map with the griditem_industry layout.
        industryAdapter = new ImageTextAdapter(getActivity(), industryList, R.layout.griditem_industry);
        gv.setAdapter(industryAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), IndustryListActivity.class);
                Bundle bundle = new Bundle();
                // The whole list is sent rather than one id, so the receiver gets every tile plus
                // the index; tapping the third tile sends index 2, whose map has id 6. The cast
                // holds because the list is an ArrayList of HashMaps with Integer and String
                // values, all Serializable.
                bundle.putSerializable("data", (Serializable)industryList);
                intent.putExtras(bundle);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarding on rootView keeps setupGrid from running twice and appending the tiles again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_industry, null);
            unbinder = ButterKnife.bind(this, rootView);
            setupGrid();
            // setupGrid has already set dataLoaded, so lazyLoad's check now turns only on
            // isVisible.
            viewInflated = true;
            lazyLoad();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears gv, and throws if this binding was already unbound.
        unbinder.unbind();
    }
}
