/*
 * Finds the R.id.gv view in the given layout, fails if it is absent or not a MultiGridView, and
 * stores it in KeyWordFragment's gv field. unbind nulls that field and the stored target, so any
 * later unbind call throws IllegalStateException.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MultiGridView;

public class KeyWordFragment_ViewBinding implements Unbinder {
  private KeyWordFragment target;

  @UiThread
  public KeyWordFragment_ViewBinding(KeyWordFragment target, View source) {
    this.target = target;

    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MultiGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
  }
}
