/*
 * Connects FilesFragment's view fields to views in its inflated layout and routes clicks on four
 * of them to its Onclick method. The constructor looks up each view by id and casts it to the
 * field's type. For clickable views it also keeps the view so unbind can remove the listener.
 * unbind reverses all of this once and then refuses to run again.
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

public class FilesFragment_ViewBinding implements Unbinder {
  private FilesFragment target;

  private View screenView;

  private View cleanView;

  private View chineseView;

  private View englishView;

  @UiThread
  public FilesFragment_ViewBinding(final FilesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than as a null later.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MultiGridView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", MultiGridView.class);
    target.gv3 = Utils.findRequiredViewAsType(source, R.id.gv3, "field 'gv3'", MultiGridView.class);
    view = Utils.findRequiredView(source, R.id.chinese, "field 'chinese' and method 'Onclick'");
    target.chinese = Utils.castView(view, R.id.chinese, "field 'chinese'", TextView.class);
    chineseView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not start the list activity twice.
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
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    FilesFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running on
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.gv2 = null;
    target.gv3 = null;
    target.chinese = null;
    target.english = null;
    target.all = null;
    target.clean = null;
    target.screen = null;

    // Listeners are removed so the views no longer reach the fragment through target.
    chineseView.setOnClickListener(null);
    chineseView = null;
    englishView.setOnClickListener(null);
    englishView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
