/*
 * Binds video entries into RecyclerView rows through CommonAdapter's convert callback, showing a
 * title, a cover, a publish time, a language label and a level icon. A tap goes through two checks
 * read from stored preferences at click time. With no stored user id it opens the login screen. If
 * the degree is "A" and the video is level 1 it shows a VIP dialog. Any other case opens
 * VideoDetailsActivity with the video's id.
 */
package com.velrono.administrator.vip.ui.fragment.indexpage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.VideoListBean;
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

public class VideoListAdapter extends CommonAdapter<VideoListBean.DataBean> {
    /**
     * Field initializers run after the base constructor returns, so mContext here holds whatever
     * that constructor left in it.
     */
    private VipTipDialog vipDialog = new VipTipDialog(mContext, "");

    public VideoListAdapter(Context context, int layoutId, List<VideoListBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View view) {
        super.onViewHolderCreated(holder, view);
        // Scaling runs once per created holder, not on every bind.
        AutoUtils.autoSize(view);
    }

    @Override
    protected void convert(ViewHolder holder, final VideoListBean.DataBean video, int i) {
        TextView title = holder.getView(R.id.title);
        TextView time = holder.getView(R.id.time);
        TextView language = holder.getView(R.id.language);
        ImageView image = holder.getView(R.id.image);
        ImageView level = holder.getView(R.id.level);
        RelativeLayout container = holder.getView(R.id.container);
        // A new listener is made on each bind and captures this video, so a recycled row opens the
        // entry it currently shows.
        container.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own intent, which is overwritten on every tap.
            private Intent intent;

            @Override
            public void onClick(View v) {
                // a stored user id of 0 means nobody is logged in
                if (BaseApplication.getIntPref(AppContext.userIdKey, 0) != 0) {
                    // Degree "A" users are blocked only from level-1 videos: degree "A" with level
                    // 2 opens the details, and any other degree opens every level.
                    if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("A")) {
                        if (video.getVideoLevel() == 1) {
                            vipDialog.show();
                        } else {
                            intent = new Intent(mContext, VideoDetailsActivity.class);
                            intent.putExtra("id", video.getVideoID());
                            mContext.startActivity(intent);
                        }
                    } else {
                        intent = new Intent(mContext, VideoDetailsActivity.class);
                        intent.putExtra("id", video.getVideoID());
                        mContext.startActivity(intent);
                    }
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        // Made visible on each bind; a language value of 1 picks the first label, and any other
        // value picks the second.
        language.setVisibility(View.VISIBLE);
        language.setText("语言：" + (video.getVideoLang() == 1 ? "中文" : "英文"));
        // The title is parsed as HTML, so markup in it renders as styled text.
        title.setText(Html.fromHtml(video.getVideoTitle()));
        // The cover comes from a fixed host prefix plus the extracted path of the picture url,
        // with a placeholder shown meanwhile.
        GlideUtils.loadUrlWithPlaceholder(mContext, R.mipmap.data_bg, "https://portal.example" + UrlUtils.extractPath(video.getVideoPicUrl()), image);
        time.setText("发布时间：" + video.getPublishTime());
        // Levels 1 to 3 set an icon; any other level leaves the icon from the row's previous
        // binding.
        switch (video.getVideoLevel()) {
            case 1:
                level.setImageResource(R.mipmap.free);
                break;
            case 2:
                level.setImageResource(R.mipmap.basic_video);
                break;
            case 3:
                level.setImageResource(R.mipmap.business_video);
                break;
        }
    }
}
