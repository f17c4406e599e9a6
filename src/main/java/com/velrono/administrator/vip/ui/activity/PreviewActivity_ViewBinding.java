/*
 * Binds PreviewActivity's back button, title, hint text, WebView and buy button from a root view,
 * and nulls them on unbind.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.preview_hint = Utils.findRequiredViewAsType(source, R.id.preview_hint, "field 'preview_hint'", TextView.class);
    // preview_web must be a WebView in the layout, or the typed lookup fails.
    target.preview_web = Utils.findRequiredViewAsType(source, R.id.preview_web, "field 'preview_web'", WebView.class);
    target.preview_buy = Utils.findRequiredViewAsType(source, R.id.preview_buy, "field 'preview_buy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // A second unbind throws. On the first call the binding drops its activity reference before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl_title = null;
    target.preview_hint = null;
    // This only drops the field reference; destroying the WebView is done in
    // PreviewActivity.onDestroy.
    target.preview_web = null;
    target.preview_buy = null;
  }
}
