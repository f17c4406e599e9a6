/*
 * Binds OpeningSuccessActivity's two TextViews, time and text1, from a root view and nulls them on
 * unbind.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class OpeningSuccessActivity_ViewBinding implements Unbinder {
  private OpeningSuccessActivity target;

  @UiThread
  public OpeningSuccessActivity_ViewBinding(OpeningSuccessActivity target, View source) {
    this.target = target;

    // Both lookups are required and typed: a missing id or a view that is not a TextView throws an
    // exception with the quoted field name.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpeningSuccessActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.text1 = null;
  }
}
