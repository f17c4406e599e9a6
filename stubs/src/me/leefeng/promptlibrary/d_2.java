/* Stand-in for PromptLibrary (not served by Maven Central): PromptDialog under its obfuscated name. */
package me.leefeng.promptlibrary;

import android.app.Activity;

public class d_2 extends PromptDialog {

    public d_2(Activity activity) {
        super(activity);
    }
}
