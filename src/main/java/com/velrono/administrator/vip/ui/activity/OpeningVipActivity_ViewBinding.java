/*
 * Connects OpeningVipActivity's view fields to the views in its layout and sends their clicks to
 * its onclick method. The constructor looks up each view by ID in source and casts it to the
 * field's type. back, geren, to_difference, year and season also receive a
 * DebouncingOnClickListener that forwards to target.onclick. unbind clears the target's view
 * fields and removes those five listeners. It works once; a second call throws
 * IllegalStateException.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class OpeningVipActivity_ViewBinding implements Unbinder {
  private OpeningVipActivity target;

  /**
   * Only views that were given a click listener are kept, so that unbind can detach the listener
   * again.
   */
  private View backView;

  private View gerenView;

  private View toDifferenceView;

  private View seasonView;

  private View yearView;

  @UiThread
  public OpeningVipActivity_ViewBinding(final OpeningVipActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception message when the ID is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, then calls
    // doClick, which forwards to onclick and its switch on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Views used only as fields are found and cast in one step and get no listener.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.xufei = Utils.findRequiredViewAsType(source, R.id.xufei, "field 'xufei'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    // Only the click listener is set here; OpeningVipActivity adds the long-click listener itself
    // in onCreate, after binding.
    view = Utils.findRequiredView(source, R.id.geren, "field 'geren' and method 'onclick'");
    target.geren = Utils.castView(view, R.id.geren, "field 'geren'", RelativeLayout.class);
    gerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_difference, "field 'to_difference' and method 'onclick'");
    target.to_difference = Utils.castView(view, R.id.to_difference, "field 'to_difference'", Button.class);
    toDifferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onclick'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.season, "field 'season' and method 'onclick'");
    target.season = Utils.castView(view, R.id.season, "field 'season'", TextView.class);
    seasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.season_lr = Utils.findRequiredViewAsType(source, R.id.season_lr, "field 'season_lr'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpeningVipActivity target = this.target;
    // Clearing this.target first makes any second call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.xufei = null;
    target.submit = null;
    target.geren = null;
    target.to_difference = null;
    target.year = null;
    target.season = null;
    target.season_lr = null;
    target.text1 = null;
    target.price = null;

    // Removing the listeners stops these views from keeping references that call back into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    gerenView.setOnClickListener(null);
    gerenView = null;
    toDifferenceView.setOnClickListener(null);
    toDifferenceView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    seasonView.setOnClickListener(null);
    seasonView = null;
  }
}
