/*
 * Fills a list of recommended items, one row each, showing a title, an optional cover image, a
 * type icon and an access-level icon, and sends a tap on a row to a login screen, a VIP prompt or
 * a detail screen. getView reuses recycled rows through a holder kept in each view's tag, then
 * rebinds the widgets and the click listener from the item at that position. The click handler
 * reads the stored user id and degree preferences when the row is tapped, not when it is bound.
 * One dialog is built per adapter and shared by all rows.
 */
package com.velrono.administrator.vip.ui.fragment.indexpage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.RecommendItemBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.velrono.administrator.vip.utils.view.VipTipDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RecommendListAdapter extends BaseAdapter {
    /**
     * Every getView call reassigns this to the holder of the row it is binding, so outside that
     * call it only holds whichever row was bound last.
     */
    public RecommendViewHolder viewHolder = null;
    private Context context;
    /**
     * The list is held by reference, and the click handler indexes it by position when the row is
     * tapped, so it reads whatever item sits at that index at that moment.
     */
    private List<RecommendItemBean> items;
    /**
     * Built with an empty message and shown only when a degree "A" user taps a level-1 item.
     */
    private VipTipDialog vipDialog;

    public RecommendListAdapter(Context context, List<RecommendItemBean> items) {
        this.context = context;
        this.items = items;
        vipDialog = new VipTipDialog(context, "");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row's slot rather than the item in
        // it.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Only newly inflated rows look up their views; a recycled row gets its holder back from
        // the tag set below.
        if (view == null) {
            viewHolder = new RecommendViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
            viewHolder.container = view.findViewById(R.id.container);
            viewHolder.title = view.findViewById(R.id.title);
            viewHolder.typeIcon = view.findViewById(R.id.type_icon);
            viewHolder.videoBadge = view.findViewById(R.id.video_badge);
            viewHolder.image = view.findViewById(R.id.image);
            viewHolder.levelIcon = view.findViewById(R.id.level);
            view.setTag(viewHolder);
            // Scaling runs once, on inflation, so recycled rows are not scaled a second time.
            AutoUtils.autoSize(view);
        } else {
            viewHolder = (RecommendViewHolder) view.getTag();
        }

        // A fresh listener is set on every bind and captures this position, so a recycled row
        // never keeps the previous item's tap target.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user id of 0, which is also the default when none is stored, sends the user to
                // the login screen.
                if (BaseApplication.getIntPref(AppContext.userIdKey, 0) != 0) {
                    // "A" is also the default degree, and only degree "A" together with infolevel
                    // 1 shows the dialog; for example, degree "A" with level 2, or any other
                    // degree with level 1, goes on to a detail screen.
                    if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("A") && items.get(position).getInfolevel() == 1) {
                        vipDialog.show();
                    } else {
                        // Only non-DIY items whose url contains "Video" (case-sensitive) open
                        // video details; all other items, including every DIY item, open data
                        // details with the item id.
                        if (items.get(position).getIsDiy() == 0) {
                            if (items.get(position).getUrl().contains("Video")) {
                                Intent intent = new Intent(context, VideoDetailsActivity.class);
                                intent.putExtra("id", items.get(position).getId());
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, DataDetailsActivity.class);
                                intent.putExtra("id", items.get(position).getId());
                                context.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(context, DataDetailsActivity.class);
                            intent.putExtra("id", items.get(position).getId());
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // Non-DIY rows show a cover loaded from a fixed host prefix plus the path extracted from
        // the image field, while DIY rows hide the cover; the type icon set here may be replaced
        // by the logo switch below.
        if (items.get(position).getIsDiy() == 0) {
            viewHolder.image.setVisibility(View.VISIBLE);
            GlideUtils.loadUrlWithPlaceholder(context, R.mipmap.data_bg, "https://portal.example" + UrlUtils.extractPath(items.get(position).getImg()), viewHolder.image);

            if (items.get(position).getUrl().contains("Video")) {
                viewHolder.typeIcon.setImageResource(R.mipmap.video);
                viewHolder.videoBadge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.typeIcon.setImageResource(R.mipmap.databook);
                viewHolder.videoBadge.setVisibility(View.GONE);
            }

        } else {
            viewHolder.typeIcon.setImageResource(R.mipmap.databook);
            viewHolder.videoBadge.setVisibility(View.GONE);
            viewHolder.image.setVisibility(View.GONE);
        }
        // zip and rar archives share one icon
        switch (items.get(position).getLogo()) {
            // A matching logo replaces the icon chosen above; any other value, such as "xls",
            // keeps it, so a video row with such a logo keeps the video icon.
            case "pdf":
                viewHolder.typeIcon.setImageResource(R.mipmap.pdf);
                break;
            case "zip":
                viewHolder.typeIcon.setImageResource(R.mipmap.zip);
                break;
            case "rar":
                viewHolder.typeIcon.setImageResource(R.mipmap.zip);
                break;
            case "docx":
                viewHolder.typeIcon.setImageResource(R.mipmap.docx);
                break;
            case "txt":
                viewHolder.typeIcon.setImageResource(R.mipmap.txt);
                break;
        }
        // Levels 1 to 3 each set an icon; any other level leaves levelIcon unchanged, so a
        // recycled row keeps the icon of the item it showed before.
        switch (items.get(position).getInfolevel()) {
            case 1:
                viewHolder.levelIcon.setImageResource(R.mipmap.free);
                break;
            case 2:
                viewHolder.levelIcon.setImageResource(R.mipmap.basic_video);
                break;
            case 3:
                viewHolder.levelIcon.setImageResource(R.mipmap.business_video);
                break;
        }

        // The title is parsed as HTML, so markup in it renders as styled text and entities are
        // decoded.
        viewHolder.title.setText(Html.fromHtml(items.get(position).getTitle()));
        return view;
    }

    /**
     * Caches the row's view lookups so findViewById runs only when a row is inflated.
     */
    class RecommendViewHolder {
        RelativeLayout container;
        ImageView typeIcon;
        ImageView levelIcon;
        ImageView image;
        ImageView videoBadge;
        TextView title;
    }

}
