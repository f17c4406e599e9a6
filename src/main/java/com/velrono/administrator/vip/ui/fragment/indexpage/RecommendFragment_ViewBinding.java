/*
 * Binds the views of a recommend-page fragment layout into the fragment's fields, wires click
 * handling, and undoes both on teardown. The constructor looks up each view by resource id under
 * the given root, casts it to the field's type and assigns it. It fails with an exception naming
 * the field if an id is absent or the view type does not match. Nine views, the eight tabs and the
 * more row, also get a click listener that forwards to the fragment's Onclick. They are kept here
 * so that unbind can detach those listeners after the fragment's fields are cleared, and unbind is
 * meant to run once, after the constructor.
 */
package com.velrono.administrator.vip.ui.fragment.indexpage;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RecommendFragment target;

  /**
   * Clickable views are kept apart from the fragment's own fields because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View tab4View;
  private View tab5View;
  private View tab6View;
  private View tab7View;
  private View tab8View;
  private View moreView;

  /**
   * Must be called on the main thread; source is the root view the ids are searched under. A
   * missing id or wrong view type stops the binding part-way with an exception, and the fields
   * assigned before it stay set.
   */
  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found first so it can be both cast into the
    // fragment field and kept in the matching tabNView field.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.index_banner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'index_banner'", Banner.class);
    target.bottom_banner = Utils.findRequiredViewAsType(source, R.id.bottom_banner, "field 'bottom_banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'Onclick'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1View = view;
    // The debouncing listener from butterknife drops rapid repeat clicks. All nine listeners call
    // the same Onclick with the clicked view, so that view is the only clue to which one was
    // pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'Onclick'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'Onclick'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", LinearLayout.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'Onclick'");
    target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", LinearLayout.class);
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'Onclick'");
    target.tab5 = Utils.castView(view, R.id.tab5, "field 'tab5'", LinearLayout.class);
    tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab6, "field 'tab6' and method 'Onclick'");
    target.tab6 = Utils.castView(view, R.id.tab6, "field 'tab6'", LinearLayout.class);
    tab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab7, "field 'tab7' and method 'Onclick'");
    target.tab7 = Utils.castView(view, R.id.tab7, "field 'tab7'", LinearLayout.class);
    tab7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab8, "field 'tab8' and method 'Onclick'");
    target.tab8 = Utils.castView(view, R.id.tab8, "field 'tab8'", LinearLayout.class);
    tab8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // Tab label views are bound without listeners; only the tab containers above and the more row
    // receive clicks.
    target.tab1_text = Utils.findRequiredViewAsType(source, R.id.tab1_text, "field 'tab1_text'", TextView.class);
    target.tab2_text = Utils.findRequiredViewAsType(source, R.id.tab2_text, "field 'tab2_text'", TextView.class);
    target.tab3_text = Utils.findRequiredViewAsType(source, R.id.tab3_text, "field 'tab3_text'", TextView.class);
    target.tab4_text = Utils.findRequiredViewAsType(source, R.id.tab4_text, "field 'tab4_text'", TextView.class);
    target.tab5_text = Utils.findRequiredViewAsType(source, R.id.tab5_text, "field 'tab5_text'", TextView.class);
    target.tab6_text = Utils.findRequiredViewAsType(source, R.id.tab6_text, "field 'tab6_text'", TextView.class);
    target.tab7_text = Utils.findRequiredViewAsType(source, R.id.tab7_text, "field 'tab7_text'", TextView.class);
    target.tab8_text = Utils.findRequiredViewAsType(source, R.id.tab8_text, "field 'tab8_text'", TextView.class);
    target.diy_one = Utils.findRequiredViewAsType(source, R.id.diy_one, "field 'diy_one'", TextView.class);
    // The more row is the ninth clickable view and shares the tabs' handler.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'Onclick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", RelativeLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.diy_two = Utils.findRequiredViewAsType(source, R.id.diy_two, "field 'diy_two'", TextView.class);
    target.diy_three = Utils.findRequiredViewAsType(source, R.id.diy_three, "field 'diy_three'", TextView.class);
    // The five MultiListView instances are bound by id like the other views.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", MultiListView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", MultiListView.class);
    target.list3 = Utils.findRequiredViewAsType(source, R.id.list3, "field 'list3'", MultiListView.class);
    target.list4 = Utils.findRequiredViewAsType(source, R.id.list4, "field 'list4'", MultiListView.class);
    target.list5 = Utils.findRequiredViewAsType(source, R.id.list5, "field 'list5'", MultiListView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled at once while the method keeps working on the
    // fragment. A second call to unbind finds the field null and throws instead of clearing twice.
    RecommendFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every bound field is nulled so that the fragment drops its references into the view tree,
    // and the views can be collected once the layout is gone even if the fragment object lives on.
    target.refreshLayout = null;
    target.index_banner = null;
    target.bottom_banner = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.tab5 = null;
    target.tab6 = null;
    target.tab7 = null;
    target.tab8 = null;
    target.tab1_text = null;
    target.tab2_text = null;
    target.tab3_text = null;
    target.tab4_text = null;
    target.tab5_text = null;
    target.tab6_text = null;
    target.tab7_text = null;
    target.tab8_text = null;
    target.diy_one = null;
    target.more = null;
    target.diy_two = null;
    target.diy_three = null;
    target.list1 = null;
    target.list2 = null;
    target.list3 = null;
    target.list4 = null;
    target.list5 = null;
    target.group = null;

    // Listener removal uses this class's own copies, since the fragment fields are already null.
    // It detaches each anonymous listener, which holds the fragment, from its view.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
    tab6View.setOnClickListener(null);
    tab6View = null;
    tab7View.setOnClickListener(null);
    tab7View = null;
    tab8View.setOnClickListener(null);
    tab8View = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
