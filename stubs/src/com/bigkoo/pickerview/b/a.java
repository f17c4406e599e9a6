/* Stand-in for Android-PickerView (not served by Maven Central): OptionsPickerBuilder, obfuscated. */
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.d_2;
import com.bigkoo.pickerview.f.b_2;

public class a {

    private final Context context;
    private final d_2 listener;
    private String title = "";
    private int titleColor = 0xFF000000, textColor = 0xFF000000, textSize = 18, titleSize = 18;

    public a(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setTitleText */
    public a f(String title) {
        this.title = title;
        return this;
    }

    /** setTitleColor */
    public a c(int color) {
        titleColor = color;
        return this;
    }

    /** setTextColorCenter */
    public a e(int color) {
        textColor = color;
        return this;
    }

    /** setContentTextSize (sp) */
    public a b(int size) {
        textSize = size;
        return this;
    }

    /** setTitleSize (sp) */
    public a d(int size) {
        titleSize = size;
        return this;
    }

    /** build */
    public b_2 a() {
        return new b_2(context, listener, title, titleColor, titleSize, textColor, textSize);
    }
}
