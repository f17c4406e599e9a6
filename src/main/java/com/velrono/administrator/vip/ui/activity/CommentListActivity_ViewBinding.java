/*
 * Binds CommentListActivity's six view fields from a source view and clears them again on unbind,
 * following ButterKnife's Unbinder contract. The constructor looks up each id with
 * findRequiredViewAsType, which throws if the view is missing or of another type. unbind nulls the
 * same six fields so the activity no longer holds them.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", TextView.class);
    target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
    target.comment_send = Utils.findRequiredViewAsType(source, R.id.comment_send, "field 'comment_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // A second unbind throws because the first one set target to null. Clearing target before the
    // fields makes the body run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.back = null;
    target.rl_title = null;
    target.comment_edit = null;
    target.comment_send = null;
  }
}
