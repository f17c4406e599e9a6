/*
 * Binds EnglishListBean.DataBean entries to rows that show either a video or a document, with a
 * language label on video rows. convert sets the title, publish time and level badge, then
 * branches on type. Type 1 shows the language text, the play overlay and a thumbnail loaded from
 * the file URL. Other types hide all three and pick an icon by file format. Row clicks check the
 * saved user id and degree, then open login, a restriction dialog, or the video or document
 * details screen with the item id.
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
import com.velrono.administrator.vip.service.entity.EnglishListBean;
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

public class EnglishListAdapter extends CommonAdapter<EnglishListBean.DataBean> {

    /**
     * Restriction dialog shared by all rows, built once with an empty message.
     */
    private VipTipDialog tipDialog;

    public EnglishListAdapter(Context context, int layoutId, List<EnglishListBean.DataBean> datas) {
        super(context, layoutId, datas);
        tipDialog = new VipTipDialog(context, "");
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View view) {
        super.onViewHolderCreated(holder, view);
        //给当前view以及子view设置尺寸，这样全部的子view都会进行尺寸设置
        AutoUtils.autoSize(view);
    }

    @Override
    protected void convert(ViewHolder viewHolder, EnglishListBean.DataBean item, int position) {

        TextView title = viewHolder.getView(R.id.title);
        TextView time = viewHolder.getView(R.id.time);
        TextView language = viewHolder.getView(R.id.language);
        ImageView image = viewHolder.getView(R.id.image);
        ImageView level = viewHolder.getView(R.id.level_icon);
        ImageView format = viewHolder.getView(R.id.format_icon);
        RelativeLayout group = viewHolder.getView(R.id.group);
        ImageView play = viewHolder.getView(R.id.play);

        title.setText(Html.fromHtml(item.getTitle()));
        time.setText("发布时间：" + item.getPublishTime());

        // The listener is set afresh on every bind, so a recycled row's click always uses the item
        // it currently shows.
        group.setOnClickListener(new View.OnClickListener() {
            Intent intent;

            @Override
            public void onClick(View v) {
                // 0 is both the default and the logged-out value, so a missing preference leads to
                // LoginActivity.
                int userId = BaseApplication.getIntPref(AppContext.userIdKey, 0);
                if (userId != 0) {
                    // An unset degree counts as "A", and the block applies only to level 1. Any
                    // other degree or level goes on to a details screen chosen by type.
                    String degree = BaseApplication.getStringPref(AppContext.userDegreeKey, "A");
                    //A级用户不能查看1级资料
                    if (degree.equals("A") && item.getLevel() == 1) {
                        tipDialog.show();
                    } else {
                        // Type 1 items open VideoDetailsActivity and all other types open
                        // DataDetailsActivity; both receive the item id under the "id" extra.
                        if (item.getType() == 1) {
                            intent = new Intent(mContext, VideoDetailsActivity.class);
                            intent.putExtra("id", item.getID());
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, DataDetailsActivity.class);
                            intent.putExtra("id", item.getID());
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // Only levels 1, 2 and 3 set a badge; any other level leaves the image as it is.
        switch (item.getLevel()) {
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

        // Each visibility is set in both branches because a recycled row can switch between a
        // video item and a document item.
        if (item.getType() == 1) {
            language.setVisibility(View.VISIBLE);

            format.setImageResource(R.mipmap.video);
            play.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            // Lang "1" shows Chinese (中文); any other value, including an empty one, shows English
            // (英文).
            if(item.getLang().equals("1")) {
                language.setText("语言：" + "中文");
            }else{
                language.setText("语言：" + "英文");
            }

            // The thumbnail URL is a fixed host prefix plus the file URL after UrlUtils.formatUrl,
            // with data_bg as the placeholder while it loads.
            GlideUtils.loadUrlWithPlaceholder(mContext, R.mipmap.data_bg, "https://vip.portal.example" + UrlUtils.formatUrl(item.getFileUrl()), image);

        } else {
            // GONE removes the language label, the overlay and the thumbnail from the layout, so
            // document rows take less space.
            language.setVisibility(View.GONE);
            play.setVisibility(View.GONE);
            image.setVisibility(View.GONE);

            // docx, pdf and txt each have their own icon, zip and rar share one, and any other
            // format string gets the fallback.
            switch (item.getFileFormat()) {
                case "docx":
                    format.setImageResource(R.mipmap.docx);
                    break;
                case "pdf":
                    format.setImageResource(R.mipmap.pdf);
                    break;
                case "txt":
                    format.setImageResource(R.mipmap.txt);
                    break;
                case "zip":
                case "rar":
                    format.setImageResource(R.mipmap.zip);
                    break;
                default:
                    format.setImageResource(R.mipmap.format_other);
            }
        }
    }

}
