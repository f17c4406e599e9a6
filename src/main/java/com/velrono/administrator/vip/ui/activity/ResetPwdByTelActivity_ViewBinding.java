/*
 * Binds ResetPwdByTelActivity's seven widgets into its fields and routes clicks on back, getyzm
 * and next to its Onclick through debouncing listeners. The three clickable views are kept in
 * fields because unbind must detach their listeners after nulling the activity's references.
 * unbind throws IllegalStateException if called after the bindings were cleared.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class ResetPwdByTelActivity_ViewBinding implements Unbinder {
  private ResetPwdByTelActivity target;

  private View backView;

  private View getyzmView;

  private View nextView;

  @UiThread
  public ResetPwdByTelActivity_ViewBinding(final ResetPwdByTelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent; castView then
    // fails if the view is not an ImageView.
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
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwd_to = Utils.findRequiredViewAsType(source, R.id.pwd_to, "field 'pwd_to'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getyzm, "field 'getyzm' and method 'Onclick'");
    target.getyzm = Utils.castView(view, R.id.getyzm, "field 'getyzm'", Button.class);
    getyzmView = view;
    // Debouncing matters here: a fast double tap on getyzm would otherwise call
    // sendVerificationCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'Onclick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    ResetPwdByTelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.pwd = null;
    target.pwd_to = null;
    target.getyzm = null;
    target.next = null;
    target.yzm = null;

    // Listener removal follows field clearing; both are needed, since the listeners still hold the
    // activity captured by the constructor.
    backView.setOnClickListener(null);
    backView = null;
    getyzmView.setOnClickListener(null);
    getyzmView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
