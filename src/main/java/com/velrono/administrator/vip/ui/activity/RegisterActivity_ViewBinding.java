/*
 * Binds RegisterActivity's eighteen view fields to the layout and sends clicks on back, getyzm,
 * next1 and next2 to its Onclick. Each clickable view is found, cast to its field type, stored in
 * its own field here and given a debouncing listener. The other views are found and cast in one
 * call. unbind reverses this once: it nulls the target reference and every field, then removes the
 * four listeners. A second call throws.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the guard in unbind relies on that.
   */
  private RegisterActivity target;

  /**
   * These four views are kept only so that unbind can detach their listeners.
   */
  private View backView;

  private View getyzmView;

  private View next1View;

  private View next2View;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a wrong view type fails during construction, and
    // the message names the field.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", LinearLayout.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", LinearLayout.class);
    // The message names both the field and Onclick because this view serves as both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debouncing drops a repeat click until the main thread re-enables clicks, so a double tap on
    // back calls Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getyzm, "field 'getyzm' and method 'Onclick'");
    target.getyzm = Utils.castView(view, R.id.getyzm, "field 'getyzm'", Button.class);
    getyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwdto = Utils.findRequiredViewAsType(source, R.id.pwdto, "field 'pwdto'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.userpwd = Utils.findRequiredViewAsType(source, R.id.userpwd, "field 'userpwd'", EditText.class);
    // next1 and next2 both go to Onclick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.next1, "field 'next1' and method 'Onclick'");
    target.next1 = Utils.castView(view, R.id.next1, "field 'next1'", Button.class);
    next1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next2, "field 'next2' and method 'Onclick'");
    target.next2 = Utils.castView(view, R.id.next2, "field 'next2'", Button.class);
    next2View = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above rather than running on
    // cleared state.
    this.target = null;

    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
    target.group1 = null;
    target.group2 = null;
    target.back = null;
    target.rl_title = null;
    target.tel = null;
    target.yzm = null;
    target.getyzm = null;
    target.nickname = null;
    target.pwd = null;
    target.pwdto = null;
    target.spinner = null;
    target.username = null;
    target.userpwd = null;
    target.next1 = null;
    target.next2 = null;

    // Listeners are removed last. That still works after the target's fields are nulled, because
    // this object holds its own references to the views.
    backView.setOnClickListener(null);
    backView = null;
    getyzmView.setOnClickListener(null);
    getyzmView = null;
    next1View.setOnClickListener(null);
    next1View = null;
    next2View.setOnClickListener(null);
    next2View = null;
  }
}
