/*
 * Lets the user pick document filters from three tag grids and a language toggle, then opens
 * FilesListActivity with the chosen values. onCreateView inflates and binds the layout once, and
 * setupViews fills three lists of maps: in each map, the "type" entry marks whether that tag is
 * selected and the "id" entry becomes the filter value. Grid clicks, the clear button and the
 * language tags all write to the shared filter fields and list flags. The screen button only reads
 * those fields into intent extras. setupViews reads the bound grids, so it must run after
 * ButterKnife.bind.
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
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.ui.activity.FilesListActivity;
import com.velrono.administrator.vip.ui.fragment.classifypage.adapter.TypeTagAdapter;
import com.velrono.administrator.vip.utils.view.MultiGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilesFragment extends BaseFragment {

    @BindView(R.id.chinese)
    public TextView chinese;
    @BindView(R.id.english)
    public TextView english;
    @BindView(R.id.all)
    public TextView all;
    @BindView(R.id.clean)
    public Button clean;
    @BindView(R.id.screen)
    public Button screen;
    @BindView(R.id.gv)
    public MultiGridView gv;
    @BindView(R.id.gv2)
    public MultiGridView gv2;
    @BindView(R.id.gv3)
    public MultiGridView gv3;

    /**
     * One adapter per grid, each built over the list it shows, so a change to a map's "type"
     * appears only once that adapter is notified.
     */
    public TypeTagAdapter typeAdapter;
    public TypeTagAdapter categoryAdapter;
    public TypeTagAdapter yearAdapter;
    /**
     * Each entry holds a "title", an Integer "id" used as the filter value and an Integer "type"
     * flag; index 0 is the "all" entry, created selected.
     */
    public List<Map<String, Object>> typeList = new ArrayList<>();
    public List<Map<String, Object>> categoryList = new ArrayList<>();
    public List<Map<String, Object>> yearList = new ArrayList<>();
    public View rootView;

    /**
     * Language filter: 0 means none, 1 is set by the chinese tag and 2 by the english tag; tapping
     * the active tag again returns it to 0.
     */
    public int langFilter = 0;
    /**
     * Defaults equal the id of each list's entry 0, so a fresh screen and a cleared screen send
     * the same values; the year default is -1 because that is the id of the first year entry.
     */
    public int typeFilter = 0;
    public int contentTypeFilter = 0;
    public int yearFilter = -1;

    private Unbinder unbinder;
    /**
     * viewInflated turns true in onCreateView after setupViews; lazyLoad checks both flags
     * together with isVisible.
     */
    private boolean viewInflated;
    private boolean dataLoaded;

    /**
     * 懒加载在用户可见的时候才加载
     */
    @Override
    protected void lazyLoad() {
        if (!viewInflated || !isVisible || !dataLoaded)
            return;
    }

    /**
     * Appends eight document-type tags whose ids 0 to 7 equal their positions; it only appends, so
     * a second call would duplicate every entry and leave two entries flagged selected.
     */
    public void initTypeData() {  //type = 0未选中，type = 1选中状态
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", "全部");
        map.put("id", 0);
        map.put("type", 1); // 选中
        typeList.add(map);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("title", "专家讲义");
        map2.put("id", 1);
        map2.put("type", 0);// 未选中状态
        typeList.add(map2);

        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("title", "培训教材");
        map3.put("id", 2);
        map3.put("type", 0);// 未选中状态
        typeList.add(map3);

        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("title", "选型手册");
        map4.put("id", 3);
        map4.put("type", 0);// 未选中状态
        typeList.add(map4);

        HashMap<String, Object> map5 = new HashMap<>();
        map5.put("title", "研究报告");
        map5.put("id", 4);
        map5.put("type", 0);// 未选中状态
        typeList.add(map5);

        HashMap<String, Object> map6 = new HashMap<>();
        map6.put("title", "政策法规");
        map6.put("id", 5);
        map6.put("type", 0);// 未选中状态
        typeList.add(map6);

        HashMap<String, Object> map7 = new HashMap<>();
        map7.put("title", "标准");
        map7.put("id", 6);
        map7.put("type", 0);// 未选中状态
        typeList.add(map7);

        HashMap<String, Object> map8 = new HashMap<>();
        map8.put("title", "其它");
        map8.put("id", 7);
        map8.put("type", 0);// 未选中状态
        typeList.add(map8);
    }

    /**
     * Appends seven category tags with ids 0 to 6 equal to their positions and entry 0 selected;
     * like initTypeData it must run once per list.
     */
    public void initCategoryData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", "全部");
        map.put("id", 0);
        map.put("type", 1); // 选中
        categoryList.add(map);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("title", "技术");
        map2.put("id", 1);
        map2.put("type", 0);// 未选中
        categoryList.add(map2);

        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("title", "市场");
        map3.put("id", 2);
        map3.put("type", 0);// 未选中
        categoryList.add(map3);

        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("title", "产品分析");
        map4.put("id", 3);
        map4.put("type", 0);// 未选中
        categoryList.add(map4);

        HashMap<String, Object> map5 = new HashMap<>();
        map5.put("title", "应用实施");
        map5.put("id", 4);
        map5.put("type", 0);// 未选中
        categoryList.add(map5);

        HashMap<String, Object> map6 = new HashMap<>();
        map6.put("title", "企业案例");
        map6.put("id", 5);
        map6.put("type", 0);// 未选中
        categoryList.add(map6);

        HashMap<String, Object> map7 = new HashMap<>();
        map7.put("title", "其它");
        map7.put("id", 6);
        map7.put("type", 0);// 未选中
        categoryList.add(map7);
    }

    /**
     * Entry 0 has id -1 for no year limit, and every later entry's id is the number its title
     * shows, so ids here do not match positions.
     */
    public void initYearData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", "全部");
        map.put("id", -1);
        map.put("type", 1);
        yearList.add(map);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("title", "2020");
        map2.put("id", 2020);
        map2.put("type", 0);
        yearList.add(map2);

        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("title", "2019");
        map3.put("id", 2019);
        map3.put("type", 0);
        yearList.add(map3);

        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("title", "2018");
        map4.put("id", 2018);
        map4.put("type", 0);
        yearList.add(map4);

        HashMap<String, Object> map5 = new HashMap<>();
        map5.put("title", "2017");
        map5.put("id", 2017);
        map5.put("type", 0);
        yearList.add(map5);

        HashMap<String, Object> map6 = new HashMap<>();
        map6.put("title", "2016");
        map6.put("id", 2016);
        map6.put("type", 0);
        yearList.add(map6);

        HashMap<String, Object> map7 = new HashMap<>();
        map7.put("title", "2015");
        map7.put("id", 2015);
        map7.put("type", 0);
        yearList.add(map7);

        // Keys are put in a different order than above, which has no effect on HashMap lookups.
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("id", 2014);
        m.put("title", "2014");
        m.put("type", 0);
        yearList.add(m);
    }

    /**
     * Builds the three tag lists, wraps each in a TypeTagAdapter on its grid, and installs
     * single-choice click handlers; because the lists are only appended to, this must run once.
     */
    public void setupViews() {
        initTypeData();
        initCategoryData();
        initYearData();
        typeAdapter=new TypeTagAdapter(getActivity(), typeList);
        gv.setAdapter(typeAdapter);
        categoryAdapter=new TypeTagAdapter(getActivity(), categoryList);
        gv2.setAdapter(categoryAdapter);
        yearAdapter=new TypeTagAdapter(getActivity(), yearList);
        gv3.setAdapter(yearAdapter);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

               // Clears every selected flag before setting the tapped one, so exactly one tag in
               // the grid stays marked.
               for(int i = 0;i<typeList.size();i++){
                    if((int)typeList.get(i).get("type")==1){
                        typeList.get(i).put("type", 0);
                    }
                }
                typeList.get(position).put("type", 1);
                // The filter takes the tag's id, not its position; here they are equal, so tapping
                // position 3 sets typeFilter to 3.
                typeFilter = (int) typeList.get(position).get("id");
                // Without this the grid keeps drawing the previous selection even though the maps
                // changed.
                typeAdapter.notifyDataSetChanged();
            }
        });
        gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for(int i = 0;i<categoryList.size();i++){
                    if((int)categoryList.get(i).get("type")==1){
                        categoryList.get(i).put("type", 0);
                    }
                }
                categoryList.get(position).put("type", 1);
                // Tapping position 2 stores id 2 in contentTypeFilter.
                contentTypeFilter = (int) categoryList.get(position).get("id");
                categoryAdapter.notifyDataSetChanged();
            }
        });

        gv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               for( int i = 0;i<yearList.size();i++){
                    if((int)yearList.get(i).get("type")==1){
                        yearList.get(i).put("type",0);
                    }

                } yearList.get(position).put("type",1);
                // Here id and position differ: tapping position 0 stores -1, tapping position 1
                // stores the year its title shows.
                yearFilter = (int) yearList.get(position).get("id");
                yearAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and sets up; later calls return the cached rootView, so the
        // lists are not appended twice and binding is not repeated.
        if (rootView == null) {
            // No parent is passed, so the layout root's layout parameters are not resolved against
            // container.
            rootView = inflater.inflate(R.layout.fragment_files, null);
            unbinder=ButterKnife.bind(this, rootView);
            setupViews();
            // Set before lazyLoad so its inflated check can pass on this first call.
            viewInflated = true;
            lazyLoad();
        }
        return rootView;
    }

    // 筛选按钮：清除条件、开始筛选、中英文切换
    @OnClick({R.id.clean, R.id.screen, R.id.english, R.id.chinese})
    public void Onclick(View view){
        // All four bound views share this handler, which branches on the clicked view's id.
        switch (view.getId()){
            case R.id.clean:
                 // Clearing restores each list's initial state, entry 0 selected and the rest not,
                 // then refreshes each grid.
                 for(int i = 0; i < typeList.size(); i++) {
                    if (i == 0) {
                        typeList.get(i).put("type", 1);
                    } else {
                        typeList.get(i).put("type", 0);
                    }
                }
                typeAdapter.notifyDataSetChanged();
                for(int i = 0; i < categoryList.size(); i++) {
                    if (i == 0) {
                        categoryList.get(i).put("type", 1);
                    } else {
                        categoryList.get(i).put("type", 0);
                    }
                }
                categoryAdapter.notifyDataSetChanged();

                for(int i = 0; i < yearList.size(); i++) {
                    if (i == 0) {
                        yearList.get(i).put("type", 1);
                    } else {
                        yearList.get(i).put("type", 0);
                    }
                }
                yearAdapter.notifyDataSetChanged();
                // These values equal the ids of each list's entry 0, keeping the fields consistent
                // with the highlighted tags.
                langFilter = 0;  typeFilter = 0;  contentTypeFilter = 0;  yearFilter = -1;
                // The all tag has no click handler; its tag_selected background only shows that no
                // language filter is set.
                all.setBackground(getResources().getDrawable(R.drawable.tag_selected));
                english.setBackground(getResources().getDrawable(R.drawable.tag));
                chinese.setBackground(getResources().getDrawable(R.drawable.tag));
                break;
            case R.id.english:
                // A second tap on the active english tag turns the language filter off and moves
                // the highlight back to all; otherwise english becomes the only highlighted tag.
                if(langFilter==2) {
                    english.setBackground(getResources().getDrawable(R.drawable.tag));
                    all.setBackground(getResources().getDrawable(R.drawable.tag_selected));
                    langFilter = 0;
                }else{
                    langFilter=2; english.setBackground(getResources().getDrawable(R.drawable.tag_selected));
                    chinese.setBackground(getResources().getDrawable(R.drawable.tag));
                    all.setBackground(getResources().getDrawable(R.drawable.tag));
                }
                break;
            case R.id.chinese:
                // Same toggle as english, with 1 as the active value.
                if(langFilter==1) {
                    chinese.setBackground(getResources().getDrawable(R.drawable.tag));
                    all.setBackground(getResources().getDrawable(R.drawable.tag_selected));
                    langFilter=0;
                }else{
                    langFilter=1;
                    english.setBackground(getResources().getDrawable(R.drawable.tag));
                    chinese.setBackground(getResources().getDrawable(R.drawable.tag_selected));
                    all.setBackground(getResources().getDrawable(R.drawable.tag));
                }
                break;
            case R.id.screen:
                // Only the four filter fields are sent, under these keys; completeYear carries -1
                // when the all-years entry is selected.
                Intent intent = new Intent(getActivity(), FilesListActivity.class);
                intent.putExtra("InfoType", typeFilter);
                intent.putExtra("InfoContentType", contentTypeFilter);
                intent.putExtra("InfoLang", langFilter);
                intent.putExtra("completeYear", yearFilter);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind clears the bound view fields and click listeners, and throws if called a second
        // time on the same binding.
        unbinder.unbind();
    }

}
