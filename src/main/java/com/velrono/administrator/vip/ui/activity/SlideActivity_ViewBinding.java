/*
 * Assigns the skip button and the pager of SlideActivity from the inflated layout and nulls both
 * on unbind. Both views are required, so a missing id or a wrong type fails at bind time, and a
 * second unbind throws.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class SlideActivity_ViewBinding implements Unbinder {
  private SlideActivity target;

  @UiThread
  public SlideActivity_ViewBinding(SlideActivity target, View source) {
    this.target = target;

    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", Button.class);
    target.mviewPager = Utils.findRequiredViewAsType(source, R.id.mviewPager, "field 'mviewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pass = null;
    target.mviewPager = null;
  }
}
