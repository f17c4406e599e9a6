/*
 * Binds each comment entry to a RecyclerView row through the CommonAdapter base. Each row view is
 * scaled once when its holder is created. Each bind fills the user name, time and comment text,
 * then starts an avatar load. The avatar address is a fixed host prefix plus the entry's head
 * picture path after UrlUtils normalization, and a placeholder image shows until the picture
 * arrives.
 */
package com.velrono.administrator.vip.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.entity.CommentListBean;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CommentListAdapter extends CommonAdapter<CommentListBean.DataBean> {
    public CommentListAdapter(Context context, int layoutId, List<CommentListBean.DataBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View view) {
        super.onViewHolderCreated(holder, view);
        // Scaling happens here rather than in convert, so each recycled row view is resized once
        // instead of on every bind.
        AutoUtils.autoSize(view);
    }

    @Override
    protected void convert(ViewHolder holder, CommentListBean.DataBean bean, int position) {
        TextView username=holder.getView(R.id.tv_user_name);
        TextView text=holder.getView(R.id.tv_send_text);
        TextView time=holder.getView(R.id.tv_send_time);
        ImageView imageView=holder.getView(R.id.header_pic);
        username.setText(bean.getUsername());
        time.setText(bean.getCommenttime());
        text.setText(bean.getCommentdesc());
        GlideUtils.loadUrlWithPlaceholder(
                mContext, R.mipmap.bg_item,
                "http://community.example"+ UrlUtils.normalize(bean.getHeadpic()),
                imageView);
    }
}
