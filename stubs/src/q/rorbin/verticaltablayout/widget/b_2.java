/* Stand-in for VerticalTabLayout (not served by Maven Central): TabIcon, obfuscated; this app gives none. */
package q.rorbin.verticaltablayout.widget;

public class b_2 {
}
