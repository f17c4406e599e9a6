/*
 * Binds each DataListBean.DataBean entry to a recycled list row: title, publish time, a level
 * badge, a file-format icon and a click rule. The base CommonAdapter inflates the row layout given
 * to the constructor and calls convert for each position. onViewHolderCreated scales a row once,
 * when it is created, before it is reused. Clicking a row reads the stored login and degree
 * preferences to choose between the login screen, a restriction dialog and the details screen.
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
import com.velrono.administrator.vip.service.entity.DataListBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.view.VipTipDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DataListAdapter extends CommonAdapter<DataListBean.DataBean> {

    /**
     * One dialog per adapter, created with an empty message and shown whenever a restricted item
     * is tapped.
     */
    private VipTipDialog tipDialog;

    public DataListAdapter(Context context, int layoutId, List<DataListBean.DataBean> datas) {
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
    protected void convert(ViewHolder viewHolder, DataListBean.DataBean item, int position) {

        TextView title = viewHolder.getView(R.id.title);
        TextView time = viewHolder.getView(R.id.time);
        ImageView level = viewHolder.getView(R.id.level_icon);
        ImageView format = viewHolder.getView(R.id.format_icon);
        RelativeLayout group = viewHolder.getView(R.id.group);

        // The title may carry HTML markup, which is rendered to styled text instead of being shown
        // raw.
        title.setText(Html.fromHtml(item.getTitle()));
        time.setText("发布时间：" + item.getAddTime());

        // A new listener is set on every bind and replaces the previous one on the recycled row,
        // so each click acts on the item the row currently shows.
        group.setOnClickListener(new View.OnClickListener() {
            Intent intent;

            @Override
            public void onClick(View v) {
                // A stored user id of 0, which is also the default when none is saved, counts as
                // logged out and sends the user to LoginActivity.
                int userId = BaseApplication.getIntPref(AppContext.userIdKey, 0);
                if(userId!=0){
                    // A missing degree is treated as "A". For example, degree "A" with infoLevel 1
                    // shows the dialog, while degree "B", or infoLevel 2, opens
                    // DataDetailsActivity with the item id under "id".
                    String degree = BaseApplication.getStringPref(AppContext.userDegreeKey, "A");
                    //A级用户不能查看1级资料
                    if(degree.equals("A") && item.getInfoLevel()==1){
                        tipDialog.show();
                    }else {
                        intent = new Intent(mContext, DataDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        mContext.startActivity(intent);
                    }
                }else {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // Levels 1, 2 and 3 each choose a badge; any other value sets no image here.
        switch (item.getInfoLevel()) {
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

        // The listed formats set their icon, zip and rar sharing one; any other gets the fallback.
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
