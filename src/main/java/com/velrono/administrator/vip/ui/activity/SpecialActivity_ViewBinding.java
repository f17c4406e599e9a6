/*
 * Binds SpecialActivity's WebProgress bar, WebView and back button from a root view, and nulls
 * them on unbind.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

import me.jingbin.progress.WebProgress;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target, View source) {
    this.target = target;

    // WebProgress comes from the me.jingbin.progress library. The view with this id must be of
    // that type, or the lookup fails.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", WebProgress.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.webView = null;
    target.back = null;
  }
}
