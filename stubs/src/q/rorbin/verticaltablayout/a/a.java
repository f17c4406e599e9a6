/* Stand-in for VerticalTabLayout (not served by Maven Central): TabAdapter, obfuscated names as MyTabAdapter uses them. */
package q.rorbin.verticaltablayout.a;

import q.rorbin.verticaltablayout.widget.b_2;
import q.rorbin.verticaltablayout.widget.c_2;
import q.rorbin.verticaltablayout.widget.d_2;

public interface a {

    int getCount();

    /** getBadge (null: none) */
    c_2 c(int position);

    /** getIcon (null: none) */
    b_2 d(int position);

    /** getTitle */
    d_2 b(int position);

    /** getBackground (0: none) */
    int a(int position);
}
