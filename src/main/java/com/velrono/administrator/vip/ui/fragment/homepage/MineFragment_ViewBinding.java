/*
 * Connects MineFragment's view fields to the views of its layout and routes clicks on twelve of
 * them to the fragment's single onclick method. The constructor looks up each view by resource id
 * and casts it to the field's type. For each clickable view it keeps the found view in a local
 * field and attaches a debouncing listener. unbind reverses this: it clears the fragment's fields,
 * detaches every listener and drops the kept views. unbind may run only once per binding, because
 * target doubles as the cleared-or-not marker.
 */
package com.velrono.administrator.vip.ui.fragment.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.velrono.administrator.vip.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrono.administrator.vip.utils.view.ScrollViewExtend;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value means the bindings have
   * already been cleared.
   */
  private MineFragment target;

  /**
   * Each of the following view fields keeps a clickable view found in the constructor, so unbind
   * can remove its listener after the fragment's own field has been nulled.
   */
  private View timeView;

  private View tequanView;

  private View myinfoView;

  private View mycollectionView;

  private View browseView;

  private View mydownloadView;

  private View safeView;

  private View callmeView;

  private View yinsiView;

  private View vbGroupView;

  private View cancelView;

  private View wxRlView;

  /**
   * Must run on the main thread, since it reads the view tree and installs listeners; source is
   * the root whose descendants are searched by id.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view has
    // another type; the quoted text only names the field in that error message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // A view that needs both a field and a click handler is looked up once as a plain View and
    // then cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onclick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click is
    // still pending, which suppresses rapid double taps across all these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same target.onclick, so that method must tell the
        // views apart by the clicked view it receives.
        target.onclick(clicked);
      }
    });
    target.ecoin = Utils.findRequiredViewAsType(source, R.id.ecoin, "field 'ecoin'", TextView.class);
    target.vb = Utils.findRequiredViewAsType(source, R.id.vb, "field 'vb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tequan, "field 'tequan' and method 'onclick'");
    target.tequan = Utils.castView(view, R.id.tequan, "field 'tequan'", TextView.class);
    tequanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo, "field 'myinfo' and method 'onclick'");
    target.myinfo = Utils.castView(view, R.id.myinfo, "field 'myinfo'", RelativeLayout.class);
    myinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycollection, "field 'mycollection' and method 'onclick'");
    target.mycollection = Utils.castView(view, R.id.mycollection, "field 'mycollection'", RelativeLayout.class);
    mycollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.browse, "field 'browse' and method 'onclick'");
    target.browse = Utils.castView(view, R.id.browse, "field 'browse'", RelativeLayout.class);
    browseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydownload, "field 'mydownload' and method 'onclick'");
    target.mydownload = Utils.castView(view, R.id.mydownload, "field 'mydownload'", RelativeLayout.class);
    mydownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe, "field 'safe' and method 'onclick'");
    target.safe = Utils.castView(view, R.id.safe, "field 'safe'", RelativeLayout.class);
    safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.callme, "field 'callme' and method 'onclick'");
    target.callme = Utils.castView(view, R.id.callme, "field 'callme'", RelativeLayout.class);
    callmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onclick'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", RelativeLayout.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vb_group, "field 'vb_group' and method 'onclick'");
    target.vb_group = Utils.castView(view, R.id.vb_group, "field 'vb_group'", RelativeLayout.class);
    vbGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onclick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // scrollview and wx_text are bound as plain fields with no click handling, so unbind only
    // nulls them.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollViewExtend.class);
    target.wx_text = Utils.findRequiredViewAsType(source, R.id.wx_text, "field 'wx_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_rl, "field 'wx_rl' and method 'onclick'");
    target.wx_rl = Utils.castView(view, R.id.wx_rl, "field 'wx_rl'", RelativeLayout.class);
    wxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above still holds if a later
    // step throws.
    this.target = null;

    target.logo = null;
    target.name = null;
    target.time = null;
    target.ecoin = null;
    target.vb = null;
    target.tequan = null;
    target.myinfo = null;
    target.mycollection = null;
    target.browse = null;
    target.mydownload = null;
    target.safe = null;
    target.callme = null;
    target.yinsi = null;
    target.vb_group = null;
    target.cancel = null;
    target.scrollview = null;
    target.wx_text = null;
    target.wx_rl = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so a view
    // that outlives the binding no longer keeps the fragment reachable or triggers onclick.
    timeView.setOnClickListener(null);
    timeView = null;
    tequanView.setOnClickListener(null);
    tequanView = null;
    myinfoView.setOnClickListener(null);
    myinfoView = null;
    mycollectionView.setOnClickListener(null);
    mycollectionView = null;
    browseView.setOnClickListener(null);
    browseView = null;
    mydownloadView.setOnClickListener(null);
    mydownloadView = null;
    safeView.setOnClickListener(null);
    safeView = null;
    callmeView.setOnClickListener(null);
    callmeView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    vbGroupView.setOnClickListener(null);
    vbGroupView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    wxRlView.setOnClickListener(null);
    wxRlView = null;
  }
}
