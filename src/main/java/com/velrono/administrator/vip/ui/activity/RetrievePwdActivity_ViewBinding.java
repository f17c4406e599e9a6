/*
 * Binds RetrievePwdActivity's six widgets and forwards clicks on back, the captcha image and next
 * to its Onclick through debouncing listeners. Those three views are remembered so unbind can
 * detach their listeners once the activity's fields are nulled; unbind rejects a second call with
 * IllegalStateException.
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

public class RetrievePwdActivity_ViewBinding implements Unbinder {
  private RetrievePwdActivity target;

  private View backView;

  /**
   * Holds the captcha image view, whose click makes Onclick draw a new captcha.
   */
  private View yzmImgView;

  private View nextView;

  @UiThread
  public RetrievePwdActivity_ViewBinding(final RetrievePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field and method names when the id is missing
    // from the layout, which points straight at the binding that failed.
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
    view = Utils.findRequiredView(source, R.id.yzm_img, "field 'yzm_img' and method 'Onclick'");
    target.yzm_img = Utils.castView(view, R.id.yzm_img, "field 'yzm_img'", ImageView.class);
    yzmImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'Onclick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    // A debounced next click starts at most one username check per burst of taps, keeping a single
    // loading dialog in play.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.yzm_img = null;
    target.yzm = null;
    target.next = null;
    target.nickname = null;

    // Detaching releases the activity captured by the listeners; the view fields are nulled too,
    // so this binder holds nothing afterwards.
    backView.setOnClickListener(null);
    backView = null;
    yzmImgView.setOnClickListener(null);
    yzmImgView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
