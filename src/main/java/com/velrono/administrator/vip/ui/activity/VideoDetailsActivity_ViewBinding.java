/*
 * Looks up the views of the video details layout and stores them in fields of
 * VideoDetailsActivity. It also sends clicks on nine of those views to the activity's single
 * Onclick method. The constructor searches the given root view for each id and casts the result to
 * the field's type. For each clickable view it also keeps the raw View here, so unbind can detach
 * the listener later. unbind may run only once, and afterwards every bound field on the activity
 * is null.
 */
package com.velrono.administrator.vip.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.utils.view.MultiListView;
import com.velrono.administrator.vip.utils.view.ScrollViewExtend;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. It is set to null by unbind, and a null value here marks the
   * bindings as already cleared.
   */
  private VideoDetailsActivity target;

  /**
   * Each of the nine View fields from here down holds a clickable view. unbind needs them because
   * by then it has nulled the activity's own fields and can reach the views only through these.
   */
  private View viewBack;

  private View viewRecharge;

  private View viewCollection;

  private View viewDownload;

  private View viewPay;

  private View viewComment;

  private View viewSeeAll;

  private View viewVideoplayer;

  private View viewPlayStart;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted field description. Must run on the UI thread.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch slot, holding each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.title_include = Utils.findRequiredViewAsType(source, R.id.title_include, "field 'title_include'", RelativeLayout.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollViewExtend.class);
    target.play_rl = Utils.findRequiredViewAsType(source, R.id.play_rl, "field 'play_rl'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // Lookup and cast are split for clickable views because the uncast View is also stored for
    // unbind. The message names both the field and the Onclick method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread runs again, so
    // a quick double tap reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as the argument. The view passed
        // in is the only thing that tells the nine sources apart.
        target.Onclick(v);
      }
    });
    target.userimg = Utils.findRequiredViewAsType(source, R.id.userimg, "field 'userimg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", ImageView.class);
    target._pirce = Utils.findRequiredViewAsType(source, R.id._pirce, "field '_pirce'", TextView.class);
    target._nopirce = Utils.findRequiredViewAsType(source, R.id._nopirce, "field '_nopirce'", TextView.class);
    target.lang = Utils.findRequiredViewAsType(source, R.id.lang, "field 'lang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'Onclick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Collection, "field 'Collection' and method 'Onclick'");
    target.Collection = Utils.castView(view, R.id.Collection, "field 'Collection'", ImageView.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.usertime = Utils.findRequiredViewAsType(source, R.id.usertime, "field 'usertime'", TextView.class);
    target.usercontent = Utils.findRequiredViewAsType(source, R.id.usercontent, "field 'usercontent'", TextView.class);
    target.play_time = Utils.findRequiredViewAsType(source, R.id.play_time, "field 'play_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'Onclick'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'Onclick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'Onclick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", RelativeLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_all, "field 'see_all' and method 'Onclick'");
    target.see_all = Utils.castView(view, R.id.see_all, "field 'see_all'", TextView.class);
    viewSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.iscandown = Utils.findRequiredViewAsType(source, R.id.iscandown, "field 'iscandown'", RelativeLayout.class);
    target.isshow = Utils.findRequiredViewAsType(source, R.id.isshow, "field 'isshow'", RelativeLayout.class);
    target.xgzj = Utils.findRequiredViewAsType(source, R.id.xgzj, "field 'xgzj'", LinearLayout.class);
    target.xg_list = Utils.findRequiredViewAsType(source, R.id.xg_list, "field 'xg_list'", MultiListView.class);
    // The player view itself is also a click target, sharing Onclick with the buttons.
    view = Utils.findRequiredView(source, R.id.videoplayer, "field 'videoplayer' and method 'Onclick'");
    target.videoplayer = Utils.castView(view, R.id.videoplayer, "field 'videoplayer'", SuperPlayerView.class);
    viewVideoplayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.play_bg = Utils.findRequiredViewAsType(source, R.id.play_bg, "field 'play_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_start, "field 'play_start' and method 'Onclick'");
    target.play_start = Utils.castView(view, R.id.play_start, "field 'play_start'", ImageView.class);
    viewPlayStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  /**
   * Order matters. Take and clear target first, so a second call fails fast. Then null all 35 view
   * fields on the activity. Last, detach the nine listeners, whose anonymous classes hold the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // A second unbind reaches this with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_include = null;
    target.title_rl = null;
    target.scrollView = null;
    target.play_rl = null;
    target.logo = null;
    target.back = null;
    target.userimg = null;
    target.title = null;
    target.name = null;
    target.time = null;
    target.keyword = null;
    target.brief = null;
    target.live = null;
    target._pirce = null;
    target._nopirce = null;
    target.lang = null;
    target.recharge = null;
    target.score = null;
    target.Collection = null;
    target.username = null;
    target.usertime = null;
    target.usercontent = null;
    target.play_time = null;
    target.download = null;
    target.pay = null;
    target.comment = null;
    target.num = null;
    target.see_all = null;
    target.iscandown = null;
    target.isshow = null;
    target.xgzj = null;
    target.xg_list = null;
    target.videoplayer = null;
    target.play_bg = null;
    target.play_start = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // nulled just above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewSeeAll.setOnClickListener(null);
    viewSeeAll = null;
    viewVideoplayer.setOnClickListener(null);
    viewVideoplayer = null;
    viewPlayStart.setOnClickListener(null);
    viewPlayStart = null;
  }
}
