/*
 * Connects VideoFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the matching fragment field, and gives the five clickable views a listener that forwards
 * to Onclick. It keeps those five views so that unbind can remove their listeners and null the
 * fragment's fields. The fragment keeps this object as its Unbinder and calls unbind from
 * onDestroy.
 */
package com.velrono.administrator.vip.ui.fragment.classifypage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MultiGridView;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call finds null and throws IllegalStateException.
   */
  private VideoFragment target;

  private View chineseView;
  private View englishView;
  private View cleanView;
  private View screenView;
  private View allView;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // string names the field in that error.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MultiGridView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", MultiGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.chinese, "field 'chinese' and method 'Onclick'");
    target.chinese = Utils.castView(view, R.id.chinese, "field 'chinese'", TextView.class);
    chineseView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, which keeps a rapid double tap from calling Onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'Onclick'");
    target.english = Utils.castView(view, R.id.english, "field 'english'", TextView.class);
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'Onclick'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", Button.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'Onclick'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", Button.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'Onclick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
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
    // Reads target into a local first, so the null check and the clearing below act on the same
    // fragment after the field is nulled.
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.gv2 = null;
    target.chinese = null;
    target.english = null;
    target.clean = null;
    target.screen = null;
    target.all = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // fragment.
    chineseView.setOnClickListener(null);
    chineseView = null;
    englishView.setOnClickListener(null);
    englishView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
