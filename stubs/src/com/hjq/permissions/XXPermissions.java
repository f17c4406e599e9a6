/* Stand-in for XXPermissions (not served by Maven Central): the plain names over f (isGranted is f's). */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public class XXPermissions extends f {

    private XXPermissions(Activity activity) {
        super(activity);
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        c(permission);
        return this;
    }

    public void request(b_2 callback) {
        d(callback);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        e(activity, permissions);
    }
}
