/*
 * Lists groups of fields. Each row shows a clickable title above a nested MultiGridView, which is
 * filled by a FieldItemAdapter for that group. Both the title and a grid cell open
 * FieldListActivity with the group as "data". The title passes index -1 and the group's id; a cell
 * passes its position and that child's FieldID. Rows are recycled through a holder kept in each
 * view's tag.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.ui.activity.FieldListActivity;
import com.velrono.administrator.vip.utils.view.MultiGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//分组适配器：标题及子项网格
public class FieldGroupAdapter extends BaseAdapter {

    private Context context;
    private List<FieldBean> fields;
    /**
     * Points at the holder of the row handled last. getView reassigns it on every call, so it does
     * not describe any other row.
     */
    public FieldGroupHolder holder = null;

    class FieldGroupHolder{
        TextView title;
        MultiGridView grid;
    }

    public FieldGroupAdapter(Context context, List<FieldBean> fieldBeans) {
        this.context = context;
        this.fields = fieldBeans;
    }

    @Override
    public int getCount() {
        return this.fields.size();
    }

    @Override
    public Object getItem(int i) {
        return this.fields.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null) {
            holder = new FieldGroupHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_field_header, null);

            holder.title = view.findViewById(R.id.title);
            holder.grid = view.findViewById(R.id.gv);
            view.setTag(holder);

            AutoUtils.autoSize(view);
        } else {
            holder = (FieldGroupHolder) view.getTag();
        }

        // The title text, both listeners and the grid adapter are set again on every call, because
        // a recycled row still carries those of the group it showed before.
        holder.title.setText(fields.get(i).getTitle());

        // Captured by both listeners, so each click sends this row's group.
        final FieldBean field = fields.get(i);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FieldListActivity.class);
                intent.putExtra("index", -1);
                intent.putExtra("data", field);
                intent.putExtra("title", field.getTitle());
                intent.putExtra("fieldId", field.getId());

                context.startActivity(intent);
            }
        });

        // A new FieldItemAdapter is made for each row on each call, and itemAdapter keeps only the
        // latest one.
        this.itemAdapter = new FieldItemAdapter(this.context, fields.get(i));
        holder.grid.setAdapter(this.itemAdapter);

        holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {
                Intent intent = new Intent(context, FieldListActivity.class);
                intent.putExtra("index", i1);
                intent.putExtra("data", field);
                intent.putExtra("title", field.getTitle());
                // i1 is the tapped cell's position in the nested grid, so it indexes the same
                // getData() list that FieldItemAdapter draws.
                intent.putExtra("fieldId", field.getData().get(i1).getFieldID());

                context.startActivity(intent);
            }
        });

        return view;
    }

    public FieldItemAdapter itemAdapter;
}
