/* Stand-in for VerticalTabLayout (not served by Maven Central): a column of TabViews built from a TabAdapter.
 * The first tab starts selected without a callback; a click (or u) selects a tab and tells the listeners:
 * a(..) for a newly selected tab, b(..) for the tab already selected. */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.a.a;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        /** onTabSelected */
        void a(TabView tab, int position);

        /** onTabReselected */
        void b(TabView tab, int position);
    }

    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private TabView selectedTab;

    public VerticalTabLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTabAdapter(a adapter) {
        removeAllViews();
        selectedTab = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            tab.setTitle(adapter.b(i));
            if (adapter.a(i) != 0) {
                tab.setBackgroundResource(adapter.a(i));
            }
            final int position = i;
            tab.setOnClickListener(v -> u(position, true));
            addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (i == 0) {
                tab.setChecked(true);
                selectedTab = tab;
            }
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** setTabSelected(position, updateIndicator); there is no indicator here beyond the title colour. */
    public void u(int position, boolean updateIndicator) {
        TabView tab = (TabView) getChildAt(position);
        boolean changed = tab != selectedTab;
        if (changed) {
            if (selectedTab != null) {
                selectedTab.setChecked(false);
            }
            tab.setChecked(true);
            selectedTab = tab;
        }
        for (OnTabSelectedListener listener : listeners) {
            if (changed) {
                listener.a(tab, position);
            } else {
                listener.b(tab, position);
            }
        }
    }
}
