/* Stand-in for VerticalTabLayout (not served by Maven Central): TabBadge, obfuscated; this app gives none. */
package q.rorbin.verticaltablayout.widget;

public class c_2 {
}
