/*
 * Binds saved collection entries to RecyclerView rows, rendering titles as HTML and working out
 * the target screen from each entry's URL on click. The URL is split on "=". The second piece is
 * the numeric id, and the first piece decides which screen opens.
 */
package com.velrono.administrator.vip.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.entity.MyCollectionBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyConllectionAdapter extends CommonAdapter<MyCollectionBean.DataBean> {
    public MyConllectionAdapter(Context context, int layoutId, List<MyCollectionBean.DataBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View view) {
        super.onViewHolderCreated(holder, view);
        AutoUtils.autoSize(view);
    }

    @Override
    protected void convert(ViewHolder holder, final MyCollectionBean.DataBean bean, int position) {
        TextView title=holder.getView(R.id.title);
        RelativeLayout container=holder.getView(R.id.container);
        title.setText(Html.fromHtml(bean.getTitle()));
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url =bean.getUrl();
                // A URL without "=" does nothing on click. For a URL such as
                // "...pdfdocumentdetail?id=15", split gives ["...pdfdocumentdetail?id", "15"], so
                // id 15 opens DataDetailsActivity.
                if (url.indexOf("=")!=-1){
                    String[] array=url.split("=");
                    // Only the second piece is used, so any text after a second "=" is dropped.
                    // The id must parse as an int, or parseInt throws NumberFormatException.
                    String id=array[1];
                    // Matches either the lowercase spelling or this exact camel-case spelling; any
                    // other casing falls through to the video branch.
                    if ((array[0].indexOf("pdfdocumentdetail")!=-1)||(array[0].indexOf("PdfDocumentDetail")!=-1)){//资料
                        Intent intent =new Intent(mContext, DataDetailsActivity.class);
                        intent.putExtra("id",Integer.parseInt(id));
                        mContext.startActivity(intent);
                    }else {//视频
                        Intent intent =new Intent(mContext, VideoDetailsActivity.class);
                        intent.putExtra("id",Integer.parseInt(id));
                        mContext.startActivity(intent);
                    }
                }

            }
        });
    }
}
