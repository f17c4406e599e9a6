/*
 * Feeds a grid or list from maps, with each cell showing an image and a title, using a layout id
 * chosen by the caller. That layout must contain views with the ids title, icon and container.
 * Cells are recycled through a holder kept in each view's tag, and the caller's list is read
 * directly, so changes to it appear after notifyDataSetChanged.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

public class ImageTextAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, Object>> items;

    public ImageTextHolder holder = null;

    /**
     * Used only when inflating a new cell, so changing it later affects only cells not yet
     * created.
     */
    public int layoutId;

    class ImageTextHolder{
        TextView title;
        ImageView icon;
        LinearLayout container;
    }

    public ImageTextAdapter(Context context, List<Map<String, Object>> data, int layoutId) {
        this.context = context;
        this.items = data;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null) {
            holder = new ImageTextHolder();
            view = LayoutInflater.from(this.context).inflate(this.layoutId, null);

            holder.title = view.findViewById(R.id.title);
            holder.icon = view.findViewById(R.id.icon);
            holder.container = view.findViewById(R.id.container);
            view.setTag(holder);

            AutoUtils.autoSize(view);
        }else {
            holder = (ImageTextHolder) view.getTag();
        }

        // Each map must hold an Integer under "img", which is passed with the icon view to
        // GlideUtils.loadImage. It must also hold a non-null "title", whose toString() becomes the
        // text; a missing title throws NullPointerException.
        GlideUtils.loadImage(context, (Integer)this.items.get(i).get("img"), holder.icon);
        holder.title.setText(this.items.get(i).get("title").toString());

        return view;
    }
}
