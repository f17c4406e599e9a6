package com.velrono.administrator.vip.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.ui.activity.CopyrightActivity;
import com.velrono.administrator.vip.utils.ActivityStackManager;
import com.velrono.administrator.vip.utils.AppContext;

public class CopyrightDialog extends Dialog {
    private TextView textView;
    private Button confirmButton;
    private Button cancelButton;
    private CopyrightActionListener listener;
    Context context;

    public interface CopyrightActionListener {
        void onConfirm(View view);

        void onCancel(View view);
    }

    public CopyrightDialog(Context context) {
        this(context, R.style.dialog_untran);
        this.context = context;
    }


    /**
     * Null is ignored; a non-null listener is stored and both buttons are rebound to it.
     */
    public void setListener(CopyrightActionListener Listener) {
        if (Listener != null) {
            listener = Listener;
            bindButtons();
        }
    }

    public void bindButtons() {
        if (confirmButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onCancel(v);
                }
            });
            // Unlike cancel, this handler does not dismiss. Any later dismiss must come after a
            // non-zero privacyKey is stored, or onStop calls exitApp.
            confirmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onConfirm(v);
                }
            });
        }
    }


    public CopyrightDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_copyright);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        textView = findViewById(R.id.send_text);
        // The span is built over the text the layout already set, so the styled copy replaces the
        // inflated text.
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(textView.getText());

        //使文本中的链接可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //设置文本的样式

        CopyrightLinkSpan linkSpan = new CopyrightLinkSpan();
        // The fixed range 20 to 27 (end exclusive) requires the layout text to have at least 27
        // characters; otherwise setSpan throws.
        spannableStr.setSpan(linkSpan, 20, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //SPAN_EXCLUSIVE_EXCLUSIVE：在区间前后插入的字符都不应用该样式
        textView.setText(spannableStr);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Dialog dismissal leads here, so the cancel button ends in exitApp whenever the
        // preference is absent or 0, since 0 is the default passed.
        if (BaseApplication.getIntPref(AppContext.privacyKey, 0) == 0) {
            ActivityStackManager.getInstance().exitApp(AppContext.getAppContext());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private class CopyrightLinkSpan extends ClickableSpan {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, CopyrightActivity.class);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#C89C3C"));
        }
    }
}
