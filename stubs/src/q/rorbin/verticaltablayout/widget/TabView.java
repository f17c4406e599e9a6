/* Stand-in for VerticalTabLayout (not served by Maven Central): one tab, its title in the selected or normal colour. */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class TabView extends TextView {

    private ITabView.TabTitle title = new ITabView.TabTitle();

    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public TabView setTitle(ITabView.TabTitle title) {
        this.title = title;
        setText(title.content);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        setChecked(isSelected());
        return this;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        setTextColor(checked ? title.colorSelected : title.colorNormal);
    }
}
