/*
 * Connects a DataDetailsActivity to its layout. The constructor finds each view in the source
 * hierarchy by resource id, casts it to the field's declared type and stores it on the activity.
 * It also routes clicks on seven of those views to the activity's Onclick method. unbind()
 * reverses this: it forgets the activity, nulls every view field and detaches the seven click
 * listeners. It must follow the constructor, and it can succeed only once.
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

public class DataDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind() sets it to null, which is how a second unbind() call is
   * detected and rejected.
   */
  private DataDetailsActivity target;

  /**
   * The clickable views are also kept in these private fields, apart from the activity's own
   * fields, so that unbind() can still reach them to remove their listeners after the activity's
   * fields have been nulled.
   */
  private View backView;

  private View rechargeView;

  private View collectionView;

  private View previewView;

  private View downloadView;

  private View commentView;

  private View seeAllView;

  /**
   * Must run on the main thread. If the layout lacks any of these ids, or holds a view of another
   * class, the Utils lookup throws, and the quoted description names the field or method in the
   * message. A layout change that drops a view therefore fails here rather than later through a
   * null field.
   */
  @UiThread
  public DataDetailsActivity_ViewBinding(final DataDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so it can be cast for the activity field and also
    // saved for unbind().
    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // findRequiredView followed by castView replaces findRequiredViewAsType wherever the view also
    // needs a listener, so the uncast View stays available to save.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Onclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores rapid repeated clicks. It captures the final constructor
    // parameter rather than the field, so it keeps reaching the activity until unbind() removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Onclick receives the clicked view, so this one method serves all seven targets and must
        // tell them apart by the view it is given.
        target.Onclick(v);
      }
    });
    target.userimg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userimg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", ImageView.class);
    target.pirce = Utils.findRequiredViewAsType(source, R.id.pirce, "field 'pirce'", TextView.class);
    target.nopirce = Utils.findRequiredViewAsType(source, R.id.nopirce, "field 'nopirce'", TextView.class);
    target._pirce = Utils.findRequiredViewAsType(source, R.id._pirce, "field '_pirce'", TextView.class);
    target._nopirce = Utils.findRequiredViewAsType(source, R.id._nopirce, "field '_nopirce'", TextView.class);
    // recharge is a TextView, but it gets the same click routing as the image and button targets.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'Onclick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Collection, "field 'Collection' and method 'Onclick'");
    target.Collection = Utils.castView(view, R.id.Collection, "field 'Collection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.usertime = Utils.findRequiredViewAsType(source, R.id.usertime, "field 'usertime'", TextView.class);
    target.usercontent = Utils.findRequiredViewAsType(source, R.id.usercontent, "field 'usercontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'Onclick'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", Button.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'Onclick'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The whole comment RelativeLayout is the click target: taps on children that do not handle
    // clicks themselves reach this listener.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'Onclick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", RelativeLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_all, "field 'see_all' and method 'Onclick'");
    target.see_all = Utils.castView(view, R.id.see_all, "field 'see_all'", TextView.class);
    seeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // From here on the views only get a field assignment and no listener, so unbind() only needs
    // to null them.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RelativeLayout.class);
    target.author_l = Utils.findRequiredViewAsType(source, R.id.author_l, "field 'author_l'", LinearLayout.class);
    target.isshow = Utils.findRequiredViewAsType(source, R.id.isshow, "field 'isshow'", RelativeLayout.class);
    target.xgzj = Utils.findRequiredViewAsType(source, R.id.xgzj, "field 'xgzj'", LinearLayout.class);
    // xg_list must be declared in the layout as the project's MultiListView, or the type check
    // fails.
    target.xg_list = Utils.findRequiredViewAsType(source, R.id.xg_list, "field 'xg_list'", MultiListView.class);
  }

  /**
   * Nulls the activity's view references so the views can be released along with it. A second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent before any clearing, so even if a later step throws, a repeat
    // call still fails at the null check.
    this.target = null;

    target.logo = null;
    target.back = null;
    target.userimg = null;
    target.title = null;
    target.size = null;
    target.author = null;
    target.time = null;
    target.keyword = null;
    target.brief = null;
    target.live = null;
    target.pirce = null;
    target.nopirce = null;
    target._pirce = null;
    target._nopirce = null;
    target.recharge = null;
    target.score = null;
    target.Collection = null;
    target.username = null;
    target.usertime = null;
    target.usercontent = null;
    target.preview = null;
    target.download = null;
    target.comment = null;
    target.num = null;
    target.see_all = null;
    target.group = null;
    target.author_l = null;
    target.isshow = null;
    target.xgzj = null;
    target.xg_list = null;

    // Listeners are removed through the saved views because each anonymous listener holds the
    // activity. Leaving them attached would keep the activity reachable from these views.
    backView.setOnClickListener(null);
    backView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    seeAllView.setOnClickListener(null);
    seeAllView = null;
  }
}
