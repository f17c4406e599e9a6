/*
 * Binds ResetPwdByProtectionActivity's seven widgets into its public fields and sends clicks on
 * back and next to its Onclick through debouncing listeners. Only those two clickable views are
 * held here, so unbind can remove their listeners after nulling the activity's fields; a second
 * unbind throws.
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

public class ResetPwdByProtectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what the second-call check tests.
   */
  private ResetPwdByProtectionActivity target;

  private View backView;

  private View nextView;

  @UiThread
  public ResetPwdByProtectionActivity_ViewBinding(final ResetPwdByProtectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the layout lacks the id, so a missing
    // view stops the activity at bind time.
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
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionView'", TextView.class);
    target.t_answer = Utils.findRequiredViewAsType(source, R.id.t_answer, "field 't_answer'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwd_to = Utils.findRequiredViewAsType(source, R.id.pwd_to, "field 'pwd_to'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'Onclick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    // Debounced, so a quick double tap on next runs Onclick's validation and reset request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdByProtectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.questionView = null;
    target.t_answer = null;
    target.pwd = null;
    target.pwd_to = null;
    target.next = null;

    // The anonymous listeners hold the activity captured in the constructor, so detaching them
    // releases it.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
