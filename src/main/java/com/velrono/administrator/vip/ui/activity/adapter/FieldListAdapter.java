/*
 * Shows a list of field groups, where each row holds a title, an arrow and a grid of the group's
 * child items fed by FieldItemAdapter. Expansion and selection state live in the FieldBean objects
 * themselves. A click flips a status flag on a group or child and then calls notifyDataSetChanged,
 * so every visible row is rebound and reads the new flags. Rows are recycled through a
 * FieldViewHolder kept in the view's tag.
 */
package com.velrono.administrator.vip.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.ui.fragment.classifypage.adapter.FieldItemAdapter;
import com.velrono.administrator.vip.utils.view.MultiGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FieldListAdapter extends BaseAdapter {
    private Context context;
    private List<FieldBean> fields;
    /**
     * Holds the holder of the most recently bound row, because getView overwrites it on every
     * call.
     */
    public FieldViewHolder holder =null;
    /**
     * Replaced on each getView call, so it refers only to the grid adapter of the last bound row.
     */
    public FieldItemAdapter gridAdapter;
    public FieldListAdapter(Context context, List<FieldBean> fields){
        this.context=context;
        this.fields=fields;
    }
    @Override
    public int getCount() {
        return fields.size();
    }

    @Override
    public Object getItem(int position) {
        return fields.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            holder =new FieldViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.field_list_item, null);
            holder.title=convertView.findViewById(R.id.title);
            holder.gridView=convertView.findViewById(R.id.grid);
            holder.arrow=convertView.findViewById(R.id.arrow);
            holder.container=convertView.findViewById(R.id.container);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else{
            holder =(FieldViewHolder)convertView.getTag();
        }
        holder.title.setText(fields.get(position).getTitle());
        final FieldBean bean=fields.get(position);
        // The group's status flag decides the arrow: it is shown when the flag is true and gone
        // when it is false.
        if(fields.get(position).getStatus()){
            holder.arrow.setVisibility(View.VISIBLE);
        }else{
            holder.arrow.setVisibility(View.GONE);
        }
        // Only groups with no child items toggle their own status on a container click. For groups
        // with children the listener is cleared, so a recycled view does not keep a listener set
        // for an earlier row.
        if(fields.get(position).getData().size()==0){
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fields.get(position).setStatus(!fields.get(position).getStatus());
                    notifyDataSetChanged();
                }
            });
        }else{
            holder.container.setOnClickListener(null);
        }

        // A new grid adapter is built on every bind because the grid view may have been recycled
        // from another group.
        gridAdapter=new FieldItemAdapter(context,bean);
        holder.gridView.setAdapter(gridAdapter);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bean.getData().get(position).setStatus(!bean.getData().get(position).getStatus());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    class FieldViewHolder{
        TextView title;
        MultiGridView gridView;
        ImageView arrow;
        LinearLayout container;
    }
}
