/* Stand-in for VerticalTabLayout (not served by Maven Central): a column of TabViews built from a TabAdapter.
 * The first tab starts selected without a callback; a click (or setTabSelected) selects a tab and tells the
 * listeners: onTabSelected for a newly selected tab, onTabReselected for the tab already selected. */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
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

    public void setTabAdapter(TabAdapter adapter) {
        removeAllViews();
        selectedTab = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            final int position = i;
            tab.setOnClickListener(v -> setTabSelected(position, true));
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

    /** There is no indicator here beyond the title colour. */
    public void setTabSelected(int position, boolean updateIndicator) {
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
                listener.onTabSelected(tab, position);
            } else {
                listener.onTabReselected(tab, position);
            }
        }
    }
}
