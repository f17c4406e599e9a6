/*
 * Connects a FilesListActivity to its layout. The constructor finds the four views by id in the
 * source view and stores them in the activity's fields, and unbind sets those fields back to null.
 * Each lookup fails if the id is absent or the view has another type.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilesListActivity_ViewBinding implements Unbinder {
  private FilesListActivity target;

  @UiThread
  public FilesListActivity_ViewBinding(FilesListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilesListActivity target = this.target;
    // Clearing target before the fields makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.back = null;
    target.rl_title = null;
  }
}
