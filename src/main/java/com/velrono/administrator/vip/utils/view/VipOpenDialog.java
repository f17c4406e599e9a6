/*
 * Shows a purchase prompt from dialog_purchase with a message, confirm and cancel buttons reported
 * to a VipActionListener, and a third button that opens OpeningVipActivity. The (Context, String)
 * constructor chains to the themed one, which inflates the layout and wires the third button, then
 * stores the text and a LoginBean.DataBean copied from saved preferences. The message is written
 * into the view on each focus change.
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

public class VipOpenDialog extends Dialog {
    private TextView titleView;
    private String text;
    private Button confirmButton;
    private Button cancelButton;
    private Button openVipButton;
    private VipActionListener listener;
    LoginBean.DataBean userBean;
    Context context;

    public interface VipActionListener {
        void onConfirm(View view);

        void onCancel(View view);
    }

    /**
     * The user fields are read once here, so preference changes after construction do not reach
     * the activity; missing values become empty strings or 0.
     */
    public VipOpenDialog(Context context, String text) {
        this(context, R.style.dialog_untran);
        this.context = context;
        this.text = text;

        userBean = new LoginBean.DataBean();

        userBean.setUserDegree(BaseApplication.getStringPref(AppContext.userDegreeKey, ""));
        userBean.setMobile(BaseApplication.getStringPref(AppContext.mobileKey, ""));
        userBean.setUserID(BaseApplication.getIntPref(AppContext.userIdKey, 0));
        userBean.setUserName(BaseApplication.getStringPref(AppContext.userNameKey, ""));
    }


    /**
     * Null is ignored; a non-null listener is stored and the confirm and cancel clicks are rebound
     * to it.
     */
    public void setListener(VipActionListener Listener) {
        if (Listener != null) {
            listener = Listener;
            bindButtons();
        }
    }

    /**
     * Both handlers call dismiss() before the listener, so a callback cannot rely on the dialog
     * still being shown.
     */
    public void bindButtons() {
        if (confirmButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onCancel(v);
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onConfirm(v);
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        titleView.setText(text);
        super.onWindowFocusChanged(hasFocus);
    }

    public VipOpenDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_purchase);
        this.context = context;
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        openVipButton = findViewById(R.id.bottom_cancel_button);
        titleView = findViewById(R.id.send_text);

        // The third button does not involve the listener. It dismisses the dialog and starts
        // OpeningVipActivity with the stored user under the dataBean extra.
        openVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipOpenDialog.this.dismiss();
                Intent intent = new Intent(VipOpenDialog.this.context, OpeningVipActivity.class);
                intent.putExtra("dataBean", userBean);
                VipOpenDialog.this.context.startActivity(intent);
            }
        });
    }
}
