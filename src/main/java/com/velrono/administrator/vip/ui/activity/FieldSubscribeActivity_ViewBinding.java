/*
 * Binds FieldSubscribeActivity: it assigns lv and back by id and checked type, and routes clicks
 * on the back and subscribe views to the activity's onclick, which branches on the view id.
 * unbind() nulls the two fields and removes both listeners. It also clears target, so it can
 * succeed only once.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MultiListView;

public class FieldSubscribeActivity_ViewBinding implements Unbinder {
  private FieldSubscribeActivity target;

  private View backView;

  private View subscribeView;

  @UiThread
  public FieldSubscribeActivity_ViewBinding(final FieldSubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MultiListView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // subscribe has no matching field, so only the raw view is kept, for removing its listener in
    // unbind().
    view = Utils.findRequiredView(source, R.id.subscribe, "method 'onclick'");
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldSubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.back = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
