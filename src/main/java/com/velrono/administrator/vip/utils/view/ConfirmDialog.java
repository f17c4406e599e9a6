/*
 * Shows a themed dialog with title, body, hint and footer text and two buttons that report to a
 * ConfirmActionListener. The four-string constructor first chains to the themed constructor, which
 * inflates dialog_confirm and finds the views, and then stores the texts. The texts reach the
 * views only in onWindowFocusChanged. The buttons do nothing until setListener receives a non-null
 * listener and binds both clicks.
 */
package com.velrono.administrator.vip.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrono.administrator.vip.R;

public class ConfirmDialog extends Dialog {
    String titleText = "";
    String bodyText = "";
    String hintText = "";
    String footerText = "";
    private TextView titleView;
    private TextView bodyView;
    private TextView hintView;
    private TextView footerView;
    private Button confirmButton;
    private Button cancelButton;
    private ConfirmActionListener listener;

    public interface ConfirmActionListener {
        void onConfirm(View view);

        void onCancel(View view);
    }

    /**
     * The strings are only stored here; the views were already found by the chained constructor
     * and are filled on the next focus change.
     */
    public ConfirmDialog(Context context, String title, String bodyText, String hintText, String footer) {
        this(context, R.style.dialog_untran);
        titleText = title;
        this.bodyText = bodyText;
        this.hintText = hintText;
        this.footerText = footer;
    }


    /**
     * A null listener is ignored and any earlier one is kept. Each non-null call rebinds both
     * buttons and replaces their previous click handlers.
     */
    public void setListener(ConfirmActionListener Listener) {
        if (Listener != null) {
            listener = Listener;
            bindButtons();
        }
    }

    /**
     * Each click calls dismiss() before the listener, so a callback cannot rely on the dialog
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
        // This runs on every focus gain and loss and rewrites all four views from the stored
        // strings. With only the themed constructor used, those strings are the empty defaults.
        titleView.setText(titleText);
        bodyView.setText(bodyText);
        hintView.setText(hintText);
        footerView.setText(footerText);

        super.onWindowFocusChanged(hasFocus);
    }

    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_confirm);
        titleView = findViewById(butterknife.R.id.title);
        bodyView = findViewById(R.id.text);
        hintView = findViewById(R.id.hint);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        footerView = findViewById(R.id.send_text);
    }
}
