/*
 * Connects RechargeActivity's annotated fields to views in the layout and sends clicks on back,
 * vb20, vb50, vb100 and submit to its Onclick. The constructor looks up each view by id and casts
 * it to the field type. It keeps every clickable view so that unbind can remove its listener.
 * unbind works once: it clears the target's fields, detaches the listeners and drops its own
 * references, and a second call throws.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated call is
   * detected.
   */
  private RechargeActivity target;

  private View backView;

  private View vb20View;

  private View vb50View;

  private View vb100View;

  private View submitView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // quick double tap reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vb20, "field 'vb20' and method 'Onclick'");
    target.vb20 = Utils.castView(view, R.id.vb20, "field 'vb20'", Button.class);
    vb20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vb50, "field 'vb50' and method 'Onclick'");
    target.vb50 = Utils.castView(view, R.id.vb50, "field 'vb50'", Button.class);
    vb50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vb100, "field 'vb100' and method 'Onclick'");
    target.vb100 = Utils.castView(view, R.id.vb100, "field 'vb100'", Button.class);
    vb100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'Onclick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target also serves as the bound flag. It is nulled before the fields are cleared, so a
    // second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.vb20 = null;
    target.vb50 = null;
    target.vb100 = null;
    target.price = null;
    target.submit = null;

    // Listeners are removed so these views no longer call into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    vb20View.setOnClickListener(null);
    vb20View = null;
    vb50View.setOnClickListener(null);
    vb50View = null;
    vb100View.setOnClickListener(null);
    vb100View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
