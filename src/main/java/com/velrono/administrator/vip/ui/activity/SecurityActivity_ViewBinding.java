/*
 * Binds the views of SecurityActivity and sends clicks on back, submit_one and submit_two to its
 * single Onclick method, which switches on the view id. The three clickable views are also kept in
 * fields of this class so unbind can detach their listeners, while the other views are only
 * assigned. Every lookup is required, so a missing or wrongly typed view fails during
 * construction.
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

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  private View backView;

  private View submitOneView;

  private View submitTwoView;

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView so the plain View can be kept for
    // removing the listener later while the activity gets the typed reference.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the click to
    // Onclick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.oldpwd = Utils.findRequiredViewAsType(source, R.id.oldpwd, "field 'oldpwd'", EditText.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", EditText.class);
    target.newpwd2 = Utils.findRequiredViewAsType(source, R.id.newpwd2, "field 'newpwd2'", EditText.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", EditText.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.Answer, "field 'answer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_one, "field 'submit_one' and method 'Onclick'");
    target.submit_one = Utils.castView(view, R.id.submit_one, "field 'submit_one'", Button.class);
    submitOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_two, "field 'submit_two' and method 'Onclick'");
    target.submit_two = Utils.castView(view, R.id.submit_two, "field 'submit_two'", Button.class);
    submitTwoView = view;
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
    SecurityActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.oldpwd = null;
    target.newpwd = null;
    target.newpwd2 = null;
    target.problem = null;
    target.answer = null;
    target.submit_one = null;
    target.submit_two = null;

    // Removing each listener drops the anonymous class, which holds the activity through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
    submitOneView.setOnClickListener(null);
    submitOneView = null;
    submitTwoView.setOnClickListener(null);
    submitTwoView = null;
  }
}
