/*
 * Assigns CategoryFragment's tab strip and vertical pager fields from views looked up by id in the
 * source view, and clears both fields again in unbind, which is valid only once per binding.
 */
package com.velrono.administrator.vip.ui.fragment.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MyVerticalViewPager;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // The required lookup throws when the id is absent or the view has a different type, so a
    // layout missing either view fails at bind time.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", VerticalTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyVerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // Because target is nulled below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
