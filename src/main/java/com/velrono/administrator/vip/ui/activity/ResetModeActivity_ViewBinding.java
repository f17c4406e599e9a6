/*
 * Wires ResetModeActivity's widgets. The constructor looks up each required view under source and
 * casts it into the matching activity field. For the four clickable views it installs a debouncing
 * listener that forwards to Onclick. Those four views are also kept here so unbind can detach
 * their listeners; unbind clears the activity's fields and may run only once, throwing on a second
 * call.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class ResetModeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the marker that the bindings were already cleared.
   */
  private ResetModeActivity target;

  private View byEmailView;

  private View bytelView;

  private View byspView;

  private View backView;

  @UiThread
  public ResetModeActivity_ViewBinding(final ResetModeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this id, so a renamed view id shows up
    // at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.byEmail, "field 'byEmail' and method 'Onclick'");
    target.byEmail = Utils.castView(view, R.id.byEmail, "field 'byEmail'", LinearLayout.class);
    byEmailView = view;
    // The debouncing listener drops extra clicks posted before the first one is handled, so a
    // double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bytel, "field 'bytel' and method 'Onclick'");
    target.bytel = Utils.castView(view, R.id.bytel, "field 'bytel'", LinearLayout.class);
    bytelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bysp, "field 'bysp' and method 'Onclick'");
    target.bysp = Utils.castView(view, R.id.bysp, "field 'bysp'", LinearLayout.class);
    byspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails at the check above.
    this.target = null;

    target.byEmail = null;
    target.bytel = null;
    target.bysp = null;
    target.back = null;
    target.rl_title = null;

    byEmailView.setOnClickListener(null);
    byEmailView = null;
    bytelView.setOnClickListener(null);
    bytelView = null;
    byspView.setOnClickListener(null);
    byspView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
