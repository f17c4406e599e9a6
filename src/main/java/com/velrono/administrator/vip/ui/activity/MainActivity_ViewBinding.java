/*
 * Attaches the main screen's pager, tab group and news badge from a root view to MainActivity's
 * fields and clears them on unbind.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.velrono.administrator.vip.utils.view.MyViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", MyViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'tabs'", RadioGroup.class);
    // Looked up without a cast because the field is a plain View. The lookup still fails if the id
    // is missing.
    target.news_tip = Utils.findRequiredView(source, R.id.news_tip, "field 'news_tip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind works only once; after it the binding keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
    target.news_tip = null;
  }
}
