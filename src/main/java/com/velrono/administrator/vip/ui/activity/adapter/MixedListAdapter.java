/*
 * Lists mixed entries held as maps with "title", "type" and "id" keys, inflating the layout id
 * given by the caller. Each row shows the title and a type label. A tap on the title opens
 * DataDetailsActivity when type is "1" and VideoDetailsActivity otherwise. The click listener is
 * attached once per new row view, and the row's current position travels in the title's tag, so
 * after recycling a tap still points at the data last bound to that row.
 */
package com.velrono.administrator.vip.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

public class MixedListAdapter extends BaseAdapter {
    public int layoutId;
    private List<Map<String,Object>> data;
    private Context context;
    /**
     * Overwritten on every getView call, so it points at the holder of the most recently bound
     * row.
     */
    public MixedViewHolder holder =null;
    public MixedListAdapter(Context context, List<Map<String,Object>> data, int layoutId){
        this.context=context;
        this.data=data;
        this.layoutId=layoutId;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if(view == null){
            holder =new MixedViewHolder();
            view = LayoutInflater.from(context).inflate(layoutId, null);
            holder.title=view.findViewById(R.id.title);
            holder.typeLabel=view.findViewById(R.id.typeLabel);
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's position from its latest bind, which the tag below keeps.
                    int position = (Integer) v.getTag();
                    Intent intent;
                    // The type value is compared through its toString form, so an Integer 1 and
                    // the String "1" both open the data screen.
                    if(data.get(position).get("type").toString().equals("1")){
                        intent=new Intent(context, DataDetailsActivity.class);
                        // The id is read through toString and parseInt, so a map value of "42" or
                        // 42 both become 42.
                        intent.putExtra("id",Integer.parseInt(data.get(position).get("id").toString()));
                    }else{
                        intent=new Intent(context, VideoDetailsActivity.class);
                        intent.putExtra("id",Integer.parseInt(data.get(position).get("id").toString()));
                    }

                    context.startActivity(intent);
                }
            });
            view.setTag(holder);
            AutoUtils.autoSize(view);
        }else{
            holder =(MixedViewHolder)view.getTag();
        }
        holder.title.setText(data.get(position).get("title").toString());
        // Must be set on every bind, not only when the row is created, because the click listener
        // reads it to find the row's data.
        holder.title.setTag(position);
        if(data.get(position).get("type").toString().equals("1")){
            holder.typeLabel.setText("资料");
        }else{
            holder.typeLabel.setText("视频");
        }
        return view;

    }
    class MixedViewHolder{
        TextView title;
        TextView typeLabel;
    }

}
