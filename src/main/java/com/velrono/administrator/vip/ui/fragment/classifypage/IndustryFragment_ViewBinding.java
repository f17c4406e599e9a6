/*
 * Binds IndustryFragment's single grid field to the R.id.gv view and fails if that view is missing
 * or is not a MultiGridView. unbind sets the field back to null. A second unbind throws, because
 * target is cleared on the first call.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MultiGridView;

public class IndustryFragment_ViewBinding implements Unbinder {
  private IndustryFragment target;

  @UiThread
  public IndustryFragment_ViewBinding(IndustryFragment target, View source) {
    this.target = target;

    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MultiGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
  }
}
