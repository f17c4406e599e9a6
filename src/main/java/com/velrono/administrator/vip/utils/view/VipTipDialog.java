/*
 * Shows a VIP tip from dialog_vip_open. The confirm button dismisses and opens OpeningVipActivity
 * with the user read from preferences, and cancel only dismisses. No listener is involved, because
 * all click handling is wired in the themed constructor. The message is written to the view on
 * each focus change.
 */
package com.velrono.administrator.vip.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.utils.AppContext;

public class VipTipDialog extends Dialog {
    private TextView titleView;
    private String message;
    private Button confirmButton;
    private Button cancelButton;
    LoginBean.DataBean userBean;
    Context context;

    /**
     * The message must be non-null because equals is called on it, and an empty string is replaced
     * by the fixed default text. The user fields are read from preferences once, here.
     */
    public VipTipDialog(Context context, String message) {
        this(context, R.style.dialog_untran);
        this.context = context;

        this.message = message;
        if (message.equals("")) {
            this.message = "一钻资料或视频仅供VIP专享，开通VIP即可免费畅览！";
        }

        userBean = new LoginBean.DataBean();
        userBean.setUserDegree(BaseApplication.getStringPref(AppContext.userDegreeKey, ""));
        userBean.setMobile(BaseApplication.getStringPref(AppContext.mobileKey, ""));
        userBean.setUserID(BaseApplication.getIntPref(AppContext.userIdKey, 0));
        userBean.setUserName(BaseApplication.getStringPref(AppContext.userNameKey, ""));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This repeats on every focus gain and loss, always taking the text from message as the
        // constructor left it.
        titleView.setText(message);
        super.onWindowFocusChanged(hasFocus);
    }

    public VipTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_vip_open);
        this.context = context;
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        titleView = findViewById(R.id.send_text);

        // The dataBean extra carries userBean, which only the (Context, String) constructor fills.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipTipDialog.this.dismiss();
                Intent intent = new Intent(VipTipDialog.this.context, OpeningVipActivity.class);
                intent.putExtra("dataBean", userBean);
                VipTipDialog.this.context.startActivity(intent);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipTipDialog.this.dismiss();
            }
        });
    }
}
