/*
 * Binds MyInfoActivity's thirteen profile-screen views from a root view and clears them on unbind.
 * The constructor looks up each id and casts the view to the declared type. unbind drops the
 * activity reference first and then nulls each field.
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
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards.
   */
  private MyInfoActivity target;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a mismatched type raises an exception whose
    // message includes the quoted field description.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    // info_name is bound as a TextView while the other profile fields are EditTexts, and the
    // layout's view types must match these casts.
    target.info_name = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'info_name'", TextView.class);
    target.info_realname = Utils.findRequiredViewAsType(source, R.id.info_realname, "field 'info_realname'", EditText.class);
    target.info_phone = Utils.findRequiredViewAsType(source, R.id.info_phone, "field 'info_phone'", EditText.class);
    target.info_mobile = Utils.findRequiredViewAsType(source, R.id.info_mobile, "field 'info_mobile'", EditText.class);
    target.info_email = Utils.findRequiredViewAsType(source, R.id.info_email, "field 'info_email'", EditText.class);
    target.info_qq = Utils.findRequiredViewAsType(source, R.id.info_qq, "field 'info_qq'", EditText.class);
    target.info_province = Utils.findRequiredViewAsType(source, R.id.info_province, "field 'info_province'", EditText.class);
    target.info_city = Utils.findRequiredViewAsType(source, R.id.info_city, "field 'info_city'", EditText.class);
    target.info_address = Utils.findRequiredViewAsType(source, R.id.info_address, "field 'info_address'", EditText.class);
    target.info_postalcode = Utils.findRequiredViewAsType(source, R.id.info_postalcode, "field 'info_postalcode'", EditText.class);
    target.info_save = Utils.findRequiredViewAsType(source, R.id.info_save, "field 'info_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Throws on a second call, so the owning activity must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the activity object itself lives
    // on.
    target.back = null;
    target.rl_title = null;
    target.info_name = null;
    target.info_realname = null;
    target.info_phone = null;
    target.info_mobile = null;
    target.info_email = null;
    target.info_qq = null;
    target.info_province = null;
    target.info_city = null;
    target.info_address = null;
    target.info_postalcode = null;
    target.info_save = null;
  }
}
