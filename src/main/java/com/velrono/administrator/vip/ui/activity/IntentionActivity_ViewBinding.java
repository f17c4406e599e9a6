/*
 * Wires IntentionActivity's annotated fields to the views under the given root and sends clicks on
 * difference, submit, geren and back to its onclick method. The constructor looks up each id and
 * casts it to the field's type; a missing view or a wrong type fails with an exception whose
 * message uses the description string passed in. The four clickable views are also kept in their
 * own fields so that unbind can detach their listeners after it has nulled the activity's fields.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class IntentionActivity_ViewBinding implements Unbinder {
  private IntentionActivity target;

  /**
   * Holds the clickable views separately, because unbind nulls the target's fields before it
   * removes the listeners.
   */
  private View viewDifference;

  private View viewSubmit;

  private View viewGeren;

  private View viewBack;

  @UiThread
  public IntentionActivity_ViewBinding(final IntentionActivity target, View source) {
    this.target = target;

    View view;
    // The description string only matters when the id is absent or has the wrong type; it names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.difference, "field 'difference' and method 'onclick'");
    target.difference = Utils.castView(view, R.id.difference, "field 'difference'", TextView.class);
    viewDifference = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the next main-thread pass. A fast double tap on submit therefore
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", EditText.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onclick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren, "field 'geren' and method 'onclick'");
    target.geren = Utils.castView(view, R.id.geren, "field 'geren'", RelativeLayout.class);
    viewGeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
  }

  /**
   * Reverses the constructor. It clears the activity's fields, then removes the click listeners.
   * Calling it a second time throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntentionActivity target = this.target;
    // target is set to null on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.difference = null;
    target.name = null;
    target.tel = null;
    target.company = null;
    target.department = null;
    target.duty = null;
    target.email = null;
    target.province = null;
    target.submit = null;
    target.geren = null;
    target.back = null;
    target.rl_title = null;

    // Setting each listener to null drops the anonymous listener that refers back to the activity.
    viewDifference.setOnClickListener(null);
    viewDifference = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGeren.setOnClickListener(null);
    viewGeren = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
