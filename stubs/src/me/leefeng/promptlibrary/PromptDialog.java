/* Stand-in for PromptLibrary's PromptDialog (not served by Maven Central): a box over the activity's
 * content showing a spinner with a text (loading) or a text alone (success / error) that goes after 1.5 s. */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {

    private final Activity activity;
    private LinearLayout box;
    private ProgressBar spinner;
    private TextView text;
    private final Runnable autoDismiss = this::dismiss;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String message) {
        show(message, true);
    }

    public void showSuccess(String message) {
        show(message, false);
        box.postDelayed(autoDismiss, 1500);
    }

    public void showError(String message) {
        show(message, false);
        box.postDelayed(autoDismiss, 1500);
    }

    public void dismiss() {
        if (box != null && box.getParent() != null) {
            box.removeCallbacks(autoDismiss);
            ((ViewGroup) box.getParent()).removeView(box);
        }
    }

    private void show(String message, boolean loading) {
        if (box == null) {
            box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            box.setBackgroundColor(0xCC000000);
            box.setClickable(true);
            spinner = new ProgressBar(activity);
            text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            box.addView(spinner);
            box.addView(text);
        }
        dismiss();
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
        text.setText(message);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(box,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
