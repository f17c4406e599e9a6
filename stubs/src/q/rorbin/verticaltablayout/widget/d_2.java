/* Stand-in for VerticalTabLayout (not served by Maven Central): TabTitle, obfuscated, with its Builder a. */
package q.rorbin.verticaltablayout.widget;

public class d_2 {

    String content = "";
    int colorSelected = 0xFFFF4081, colorNormal = 0xFF757575, textSize = 16;

    public static class a {

        private final d_2 title = new d_2();

        /** setContent */
        public a f(String content) {
            title.content = content;
            return this;
        }

        /** setTextColor(selected, normal) */
        public a g(int colorSelected, int colorNormal) {
            title.colorSelected = colorSelected;
            title.colorNormal = colorNormal;
            return this;
        }

        /** setTextSize (sp) */
        public a h(int textSize) {
            title.textSize = textSize;
            return this;
        }

        /** build */
        public d_2 e() {
            return title;
        }
    }
}
