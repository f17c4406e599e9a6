/* Stand-in for VerticalTabLayout (not served by Maven Central): ITabView's TabIcon and TabBadge (this app gives
 * none) and TabTitle with its Builder. */
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    class TabIcon {
    }

    class TabBadge {
    }

    class TabTitle {

        String content = "";
        int colorSelected = 0xFFFF4081, colorNormal = 0xFF757575, textSize = 16;

        public static class Builder {

            private final TabTitle title = new TabTitle();

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            /** In sp. */
            public Builder setTextSize(int textSize) {
                title.textSize = textSize;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }
}
