/*
 * Fills RechargeOkActivity's back, rl_title and toindex fields from the layout and clears them
 * again on unbind. No listeners are attached here, because the activity sets its own.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class RechargeOkActivity_ViewBinding implements Unbinder {
  private RechargeOkActivity target;

  @UiThread
  public RechargeOkActivity_ViewBinding(RechargeOkActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails during construction, and
    // the message names the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.toindex = Utils.findRequiredViewAsType(source, R.id.toindex, "field 'toindex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeOkActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.toindex = null;
  }
}
