/*
 * Assigns IntentionSuccessActivity's three annotated fields from the given root, and nulls them
 * again on unbind. No click handlers are bound here, because the activity attaches its own
 * listeners in onCreate.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class IntentionSuccessActivity_ViewBinding implements Unbinder {
  private IntentionSuccessActivity target;

  @UiThread
  public IntentionSuccessActivity_ViewBinding(IntentionSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is not
    // of the requested type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.back_buttom = Utils.findRequiredViewAsType(source, R.id.back_buttom, "field 'back_buttom'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionSuccessActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.back_buttom = null;
  }
}
