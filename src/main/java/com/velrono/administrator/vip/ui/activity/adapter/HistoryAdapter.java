/*
 * Binds browsing-history entries to RecyclerView rows, rendering each title through Html.fromHtml
 * and opening a detail screen when a row is clicked. The entry's data type picks the screen: one
 * exact type string opens DataDetailsActivity, and any other value opens VideoDetailsActivity.
 * Both branches pass the data id under the "id" extra.
 */
package com.velrono.administrator.vip.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HistoryAdapter extends CommonAdapter<HistoryListBean.DataBean> {
    public HistoryAdapter (Context context, int layoutId, List<HistoryListBean.DataBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View view) {
        super.onViewHolderCreated(holder, view);
        // Rows are scaled once, when the holder is created, rather than on each bind.
        AutoUtils.autoSize(view);
    }

    @Override
    protected void convert(ViewHolder holder, final HistoryListBean.DataBean bean, int position) {
        TextView title=holder.getView(R.id.title);
        RelativeLayout container=holder.getView(R.id.container);
        title.setText(Html.fromHtml(bean.getDataTitle()));
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on the data type, so the type must be non-null. Any value other
                // than this exact string, including an empty one, falls through to the video
                // branch.
                if(bean.getDataType().equals("资料")){
                    Intent intent=new Intent(mContext, DataDetailsActivity.class);
                    intent.putExtra("id",bean.getDataId());
                    mContext.startActivity(intent);
                }else{
                    Intent intent=new Intent(mContext, VideoDetailsActivity.class);
                    intent.putExtra("id",bean.getDataId());
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
