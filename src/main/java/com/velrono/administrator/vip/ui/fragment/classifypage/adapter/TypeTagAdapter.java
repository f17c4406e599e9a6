/*
 * Draws each map in a list as a text tag, with corner_red1 when its "type" is 1 and corner_red10
 * otherwise. It keeps the caller's list, so VideoFragment changes "type" values in place and calls
 * notifyDataSetChanged to redraw the selection. Cells are recycled through a holder stored in each
 * view's tag.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrono.administrator.vip.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

//标签适配器
public class TypeTagAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, Object>> items;
    public TypeTagHolder holder = null;

    class TypeTagHolder{
        TextView title;
    }

    public TypeTagAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.items = data;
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
            holder = new TypeTagHolder();
            // Uses the same adapter_field_item layout as FieldItemAdapter but fills only its title
            // view.
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_field_item, null);

            holder.title = view.findViewById(R.id.title);
            view.setTag(holder);

            AutoUtils.autoSize(view);
        }else {
            holder = (TypeTagHolder) view.getTag();
        }

        holder.title.setText(this.items.get(i).get("title").toString());
        // "type" must be a non-null Integer, since unboxing a missing value throws
        // NullPointerException. Both branches set a background because a recycled cell keeps the
        // previous one.
        if((int)this.items.get(i).get("type") == 1) {
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.corner_red1));
        } else {
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.corner_red10));
        }

        //默认是0-未选中
        //点击后变为1-选中
        return view;
    }
}
