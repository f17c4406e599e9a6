/*
 * Fills DifferenceActivity's three view fields from the source view by id and checked type, and
 * unbind() nulls them again. No listeners are attached here, because the activity sets its own.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class DifferenceActivity_ViewBinding implements Unbinder {
  private DifferenceActivity target;

  @UiThread
  public DifferenceActivity_ViewBinding(DifferenceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view found has a different class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  /**
   * Can succeed only once: a second call throws because the first one cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    DifferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.submit = null;
  }
}
