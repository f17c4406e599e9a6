/*
 * Binds each news item to a recycled row: title, publish time, an updated marker, a level badge,
 * and either a video cover or a document-format icon. The row's click handler reads the stored
 * user id and degree from preferences before it opens a details screen for the item's ID. A single
 * tip dialog is built per adapter and shown for every blocked click.
 */
package com.velrono.administrator.vip.ui.fragment.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.NewBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.velrono.administrator.vip.utils.view.VipTipDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class NewsAdapter extends CommonAdapter<NewBean.DataBean>{

    /**
     * Built once with an empty message and shared by all rows, so each blocked click shows this
     * same instance.
     */
    private VipTipDialog messageDialog;
    public NewsAdapter(Context context, int layoutId, List<NewBean.DataBean> datas) {
        super(context, layoutId, datas);
        messageDialog = new VipTipDialog(mContext, "");
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Runs once per created holder, not on every bind, so rebinding a recycled row does not
        // resize its views again.
        AutoUtils.autoSize(itemView);
    }

    @Override
    protected void convert(ViewHolder holder, final NewBean.DataBean item, final int position) {
        RelativeLayout contentLayout = holder.getView(R.id.group);
        TextView title = holder.getView(R.id.title);
        ImageView typeIv = holder.getView(R.id.logo);
        ImageView tagIv = holder.getView(R.id.video_badge);
        ImageView coverIv = holder.getView(R.id.image);
        ImageView degreeIv = holder.getView(R.id.live);
        ImageView isUpdate = holder.getView(R.id.isUpdate);
        TextView time = holder.getView(R.id.time);

        title.setText(item.getTitle());
        time.setText("发布时间："+item.getPublishTime());

        //整个item点击事件
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A stored user id of 0, which is also the default when none is stored, sends the
                // user to login instead of any details screen.
                if (BaseApplication.getIntPref(AppContext.userIdKey,0)==0){
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }else {
                    // A missing degree defaults to "A", so that case is treated like degree "A".
                    // For example, a user with degree "A" who clicks a level-1 item gets the tip
                    // dialog, while degree "B" on the same item goes straight to its details.
                    if (BaseApplication.getStringPref(AppContext.userDegreeKey,"A").equals("A") && item.getLevel() == 1) {
                        messageDialog.show();
                    } else {
                        // Type 1 opens the video details screen and any other type opens the
                        // document details screen. Both pass the item's ID under the extra key
                        // "id".
                        if (item.getType()==1){
                            intent = new Intent(mContext, VideoDetailsActivity.class);
                            intent.putExtra("id",item.getID());
                            mContext.startActivity(intent);
                        }else {
                            intent = new Intent(mContext, DataDetailsActivity.class);
                            intent.putExtra("id",item.getID());
                            mContext.startActivity(intent);
                        }
                    }
                }

            }
        });

        if (item.isStatus()){//已更新
            isUpdate.setVisibility(View.VISIBLE);
        }else {
            isUpdate.setVisibility(View.GONE);
        }

        // Levels 1 to 3 each pick a badge image. Other levels set no image here.
        switch (item.getLevel()){
            case 1:
                degreeIv.setImageResource(R.mipmap.free);
                break;
            case 2:
                degreeIv.setImageResource(R.mipmap.basic_video);
                break;
            case 3:
                degreeIv.setImageResource(R.mipmap.business_video);
                break;
        }

        if (item.getType()==1){//视频
            typeIv.setImageResource(R.mipmap.video);
            tagIv.setVisibility(View.VISIBLE);
            coverIv.setVisibility(View.VISIBLE);
            // The cover address is a fixed host prefix followed by the formatted file URL, and
            // data_bg shows until the image loads.
            GlideUtils.loadUrlWithPlaceholder(mContext, R.mipmap.data_bg, "https://vip.northwind.example"+UrlUtils.formatUrl(item.getFileUrl()), coverIv);
        }else {//文档
            // Both views were possibly made visible by an earlier video item in this recycled row,
            // so documents hide them explicitly.
            tagIv.setVisibility(View.GONE);
            coverIv.setVisibility(View.GONE);
            // The extension must match exactly. rar and zip share one icon, and any other format
            // gets the fallback icon.
            switch (item.getFileFormat()){
                case "pdf":
                    typeIv.setImageResource(R.mipmap.pdf);
                    break;
                case "docx":
                    typeIv.setImageResource(R.mipmap.docx);
                    break;
                case "txt":
                    typeIv.setImageResource(R.mipmap.txt);
                    break;
                case "rar":
                    typeIv.setImageResource(R.mipmap.zip);
                    break;
                case "zip":
                    typeIv.setImageResource(R.mipmap.zip);
                    break;
                default:
                    typeIv.setImageResource(R.mipmap.format_other);
            }
        }
        
    }

}
