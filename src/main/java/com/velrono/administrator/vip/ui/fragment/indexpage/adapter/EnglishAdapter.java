/*
 * Binds EnglishListBean.DataBean entries to list rows that are either videos or documents, chosen
 * by the item's type. convert fills in the title and publish time and sets a level badge. For type
 * 1 it shows a play overlay and loads a thumbnail from the file URL; other types hide both and
 * pick a format icon. Row clicks apply a login and degree check, then open the video or document
 * details screen by type, passing the item id as "id".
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

public class EnglishAdapter extends CommonAdapter<EnglishListBean.DataBean> {

    /**
     * Shared restriction dialog, created once with an empty message.
     */
    private VipTipDialog tipDialog;

    public EnglishAdapter(Context context, int layoutId, List<EnglishListBean.DataBean> datas) {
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

        // The listener is replaced on every bind, so a click always refers to the row's current
        // item.
        group.setOnClickListener(new View.OnClickListener() {
            Intent intent;

            @Override
            public void onClick(View v) {
                // An id of 0, the default, means no logged-in user, and the listener then opens
                // LoginActivity instead of any details screen.
                int userId = BaseApplication.getIntPref(AppContext.userIdKey, 0);
                if (userId != 0) {
                    // The degree defaults to "A", so a level 1 item shows the dialog. Otherwise
                    // type 1 goes to VideoDetailsActivity and any other type to
                    // DataDetailsActivity; for example, type 2 with id 7 opens the document screen
                    // with "id" 7.
                    String degree = BaseApplication.getStringPref(AppContext.userDegreeKey, "A");
                    //A级用户不能查看1级资料
                    if (degree.equals("A") && item.getLevel() == 1) {
                        tipDialog.show();
                    } else {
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

        // A badge is set only for levels 1 to 3; other values set no image here.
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

        // Type 1 marks a video row: the format slot shows a video icon, and both the thumbnail and
        // the play overlay become visible. Visibility is set in both branches because rows are
        // recycled between video and document items.
        if (item.getType() == 1) {
            format.setImageResource(R.mipmap.video);
            play.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);

            // The stored file URL goes through UrlUtils.formatUrl and is appended to a fixed host
            // prefix; data_bg is shown until the image loads.
            GlideUtils.loadUrlWithPlaceholder(mContext, R.mipmap.data_bg, "https://vip.portal.example" + UrlUtils.formatUrl(item.getFileUrl()), image);

        } else {

            // GONE, not INVISIBLE, so document rows collapse the thumbnail space.
            play.setVisibility(View.GONE);
            image.setVisibility(View.GONE);

            // Document rows only. Formats not listed here get the fallback icon.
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
