/*
 * Wires KeyWordSearchActivity's five annotated fields to the views under the given root, and sends
 * clicks on search and back to its onClick method through debouncing listeners. The fields
 * mRecyclerView and f_name have package access, so this class must stay in the activity's package.
 * unbind nulls the fields, detaches both listeners, and throws if it is called twice.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeyWordSearchActivity_ViewBinding implements Unbinder {
  private KeyWordSearchActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View viewSearch;

  private View viewBack;

  @UiThread
  public KeyWordSearchActivity_ViewBinding(final KeyWordSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.f_name = Utils.findRequiredViewAsType(source, R.id.f_name, "field 'f_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    viewSearch = view;
    // The debouncing listener drops repeat clicks until the first one has been handled, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyWordSearchActivity target = this.target;
    // target is null after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.f_name = null;
    target.search = null;
    target.back = null;

    // Removing the listeners drops the references from the views back to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
