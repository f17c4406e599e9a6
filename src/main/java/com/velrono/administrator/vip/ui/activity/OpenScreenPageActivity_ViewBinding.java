/*
 * Binds OpenScreenPageActivity's image view and root LinearLayout from a root view to its fields,
 * and nulls them on unbind.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class OpenScreenPageActivity_ViewBinding implements Unbinder {
  private OpenScreenPageActivity target;

  @UiThread
  public OpenScreenPageActivity_ViewBinding(OpenScreenPageActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // rootLayout must be a LinearLayout in the layout, or the typed lookup fails.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenScreenPageActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.rootLayout = null;
  }
}
