/*
 * Supplies the same five fixed titles to two consumers: a ViewPager, where each page is a centred
 * TextView, and a vertical tab layout, where each tab gets a title. Index i in the tabs and
 * position i in the pager read the same list entry. The tabs get no background, badge or icon.
 */
package com.velrono.administrator.vip.ui.fragment.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.velrono.administrator.vip.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class MyTabAdapter extends PagerAdapter implements TabAdapter {

    List<String> titles;
    Context context;

    public MyTabAdapter(Context context) {
        this.context = context;
        this.titles = new ArrayList<String>();
        // getCount and both title lookups read this list, so pager pages and tabs line up by
        // index.
        Collections.addAll(titles, new String[]{ "热门关键字", "热门行业","文档知识库","精品视频","领域分类"});
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the TextView itself as the page key, so a plain identity check
        // matches a page to its view.
        return view == o;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new TextView is built for each page the pager instantiates and is added to the
        // container before it is returned.
        TextView textView=new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.text));
        textView.setGravity(Gravity.CENTER);
        textView.setText(titles.get(position));
        textView.setTextSize(14);
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getBackground(int i) {
        return 0;
    }

    @Override
    public ITabView.TabBadge getBadge(int i) {
        return null;
    }

    @Override
    public ITabView.TabIcon getIcon(int i) {
        return null;
    }

    @Override
    public ITabView.TabTitle getTitle(int i) {
        // A fresh title is built on each call. The index must be below getCount(), or the list
        // lookup throws.
        ITabView.TabTitle.Builder builder = new ITabView.TabTitle.Builder();
        //设置文字
        builder.setContent(titles.get(i));
        //设置选中和默认时候的颜色
        builder.setTextColor(0xFF36BC9B, 0xFF757575);
        //设置文字大小
        builder.setTextSize(12);
        return builder.build();
    }
}
