/*
 * Binds special-topic entries into RecyclerView rows through CommonAdapter's convert callback,
 * showing a title, a cover and a publish time. Taps are gated only on the stored degree: users of
 * degree "A" see a VIP dialog built once with a fixed message, and everyone else is sent on. The
 * destination depends on the entry's url: a url containing "=" yields a numeric id for the data or
 * video detail screen, and any other url opens SpecialActivity with the entry's mobile url.
 */
package com.velrono.administrator.vip.ui.fragment.indexpage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.SpecialListBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.SpecialActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.velrono.administrator.vip.utils.view.VipTipDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SpecialListAdapter extends CommonAdapter<SpecialListBean.DataBean> {
    private VipTipDialog vipDialog;

    public SpecialListAdapter(Context context, int layoutId, List<SpecialListBean.DataBean> datas) {
        super(context, layoutId, datas);
        // mContext is read after the base constructor has run; one dialog serves every row.
        vipDialog = new VipTipDialog(mContext, "专题仅供VIP专享，开通VIP即可免费畅览！");
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View view) {
        super.onViewHolderCreated(holder, view);
        // Scaling runs once, when a holder is created, not on each bind.
        AutoUtils.autoSize(view);
    }

    @Override
    protected void convert(ViewHolder holder, final SpecialListBean.DataBean item, int position) {
        TextView title = holder.getView(R.id.title);
        TextView time = holder.getView(R.id.time);
        ImageView image = holder.getView(R.id.image);
        LinearLayout container = holder.getView(R.id.container);
        title.setText(Html.fromHtml(item.getTitle()));
        // The cover comes from a fixed host prefix plus the path extracted from the entry's image
        // field, with a placeholder shown meanwhile.
        GlideUtils.loadUrlWithPlaceholder(mContext, R.mipmap.data_bg, "https://portal.example" + UrlUtils.extractPath(item.getImghtml()), image);
        time.setText("发布时间：" + item.getAddtime());
        // Set again on each bind and capturing the entry itself, so the tap acts on the item this
        // row currently shows.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // users without VIP degree only get the upgrade prompt
                if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("A")) {
                    vipDialog.show();
                } else {
                    if (item.getUrl().contains("=")) {
                        // the detail id follows the '=' in the url
                        String[] id = item.getUrl().split("=");
                        // For example, ".../pdfdocumentdetail?id=42" splits into two parts, so
                        // id[1] is "42" and data details open with 42; any other url containing
                        // "=" opens video details.
                        if (item.getUrl().contains("pdfdocumentdetail")) {
                            Intent intent = new Intent(mContext, DataDetailsActivity.class);
                            intent.putExtra("id", Integer.parseInt(id[1]));
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                            intent.putExtra("id", Integer.parseInt(id[1]));
                            mContext.startActivity(intent);
                        }
                    } else {
                        // A url with no "=" carries no id, so the mobile url is handed to
                        // SpecialActivity instead.
                        Intent intent = new Intent(mContext, SpecialActivity.class);
                        intent.putExtra("url", item.getMobileUrl());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }
}
