/*
 * Connects the help screen's back button, title and two contact text views from a root view to
 * ManualActivity's fields, and releases them on unbind. All four ids must exist with the stated
 * types, or construction fails with an exception that names the field.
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

public class ManualActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private ManualActivity target;

  @UiThread
  public ManualActivity_ViewBinding(ManualActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.manual_tel = Utils.findRequiredViewAsType(source, R.id.manual_tel, "field 'manual_tel'", TextView.class);
    target.manual_wx = Utils.findRequiredViewAsType(source, R.id.manual_wx, "field 'manual_wx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.manual_tel = null;
    target.manual_wx = null;
  }
}
