package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;

public class CopyrightActivity_ViewBinding implements Unbinder {
  private CopyrightActivity target;

  private View backView;

  @UiThread
  public CopyrightActivity_ViewBinding(final CopyrightActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so rapid
    // repeated taps call onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.copyright_web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyrightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;

    // Removing the listener drops the reference the anonymous class holds to target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
