/*
 * Looks up the four views that SearchHistoryActivity binds and assigns them to its public fields,
 * then clears those fields on unbind. Every lookup is required, so a missing id or a view of the
 * wrong type fails at bind time instead of leaving a null field.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.nex3z.flowlayout.FlowLayout;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  private SearchHistoryActivity target;

  @UiThread
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target, View source) {
    this.target = target;

    target.f_name = Utils.findRequiredViewAsType(source, R.id.f_name, "field 'f_name'", AutoCompleteTextView.class);
    target.cencl = Utils.findRequiredViewAsType(source, R.id.cencl, "field 'cencl'", TextView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_name = null;
    target.cencl = null;
    target.flow = null;
    target.text = null;
  }
}
