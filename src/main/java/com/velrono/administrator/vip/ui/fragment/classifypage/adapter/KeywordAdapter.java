/*
 * Shows KeyWordBean.DataBean items as text cells, inflating the caller's layout, which must
 * contain a title view. Cells are recycled through a holder stored in each view's tag. The list is
 * kept by reference, so changes to it appear after notifyDataSetChanged.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.entity.KeyWordBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//关键词适配器
public class KeywordAdapter extends BaseAdapter {

    private Context context;
    private List<KeyWordBean.DataBean> keywords;

    public KeywordHolder holder = null;

    /**
     * Used only when inflating a new cell; recycled cells keep the layout they were made with.
     */
    public int layoutId;

    class KeywordHolder{
        TextView title;
        LinearLayout container;
    }

    public KeywordAdapter(Context context, List<KeyWordBean.DataBean> data, int layoutId) {
        this.context = context;
        this.keywords = data;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return this.keywords.size();
    }

    @Override
    public Object getItem(int i) {
        return this.keywords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null) {
            holder = new KeywordHolder();
            view = LayoutInflater.from(this.context).inflate(this.layoutId, null);

            holder.title = view.findViewById(R.id.title);
            holder.container = view.findViewById(R.id.container);
            view.setTag(holder);

            AutoUtils.autoSize(view);
        }else {
            holder = (KeywordHolder) view.getTag();
        }

        // Set on every call because a recycled cell still shows the keyword of its previous
        // position.
        holder.title.setText(this.keywords.get(i).getKeyword());

        return view;
    }
}
