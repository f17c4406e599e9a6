/*
 * Fills one group's grid with a cell per child in the FieldBean's getData() list. Each cell shows
 * the child's name, plus an icon when the child's status is true. FieldGroupAdapter creates one of
 * these for each group row, and cells are recycled through a holder in the view's tag.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.entity.FieldBean;
import com.zhy.autolayout.utils.AutoUtils;

//分组子项适配器
public class FieldItemAdapter extends BaseAdapter {

    private Context context;
    private FieldBean field;
    public FieldItemHolder holder = null;

    class FieldItemHolder{
        TextView title;
        ImageView icon;
    }

    public FieldItemAdapter(Context context, FieldBean fieldBean) {
        this.context = context;
        this.field = fieldBean;
    }

    @Override
    public int getCount() {
        // Reads the list from the bean on each call, so the count follows that list; getData()
        // must not return null.
        return this.field.getData().size();
    }

    @Override
    public Object getItem(int i) {
        return this.field.getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null) {
            holder = new FieldItemHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_field_item, null);

            holder.title = view.findViewById(R.id.title);
            holder.icon = view.findViewById(R.id.select_icon);
            view.setTag(holder);

            AutoUtils.autoSize(view);
        } else {
            holder = (FieldItemHolder) view.getTag();
        }

        holder.title.setText(this.field.getData().get(i).getFieldName());
        // Both branches set visibility because a recycled cell keeps the icon state of the child
        // it showed before. GONE also frees the icon's space.
        if(this.field.getData().get(i).getStatus()) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        return view;
    }
}
