/*
 * Attaches the home page fragment's tab bar, pager, search bar, name input and the yxdj text view
 * to its fields, and detaches them again in unbind.
 */
package com.velrono.administrator.vip.ui.fragment.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MyViewPager;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when source lacks
    // the id or holds a view of another type, so a layout change fails here at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", MyViewPager.class);
    target.topsearch = Utils.findRequiredViewAsType(source, R.id.topsearch, "field 'topsearch'", RelativeLayout.class);
    target.f_name = Utils.findRequiredViewAsType(source, R.id.f_name, "field 'f_name'", EditText.class);
    target.yxdj = Utils.findRequiredViewAsType(source, R.id.yxdj, "field 'yxdj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind throws; target is cleared first so this binding no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.topsearch = null;
    target.f_name = null;
    target.yxdj = null;
  }
}
