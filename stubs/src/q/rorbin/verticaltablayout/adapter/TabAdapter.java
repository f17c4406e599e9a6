/* Stand-in for VerticalTabLayout (not served by Maven Central): TabAdapter. */
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {

    int getCount();

    /** null: none */
    ITabView.TabBadge getBadge(int position);

    /** null: none */
    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** 0: none */
    int getBackground(int position);
}
