/* Stand-in for Android-PickerView (not served by Maven Central): OnOptionsSelectListener, obfuscated. */
package com.bigkoo.pickerview.d;

import android.view.View;

public interface d_2 {
    /** onOptionsSelect(options1, options2, options3, v) */
    void a(int options1, int options2, int options3, View v);
}
