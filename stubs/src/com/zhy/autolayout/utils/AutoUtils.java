/* Stand-in for com.zhy AutoLayout (not served by Maven Central): autoSize scales a view from the design
 * size to the screen; this stand-in leaves sizes as the layout gives them. */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
