/* Stand-in for XXPermissions (not served by Maven Central), under its obfuscated name: checks the asked
 * permissions against what Android grants. Granted ones go to a(..); the others are asked of the system
 * (request code 1024) and reported at once to b(.., false). */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class f {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    protected f(Activity activity) {
        this.activity = activity;
    }

    /** with */
    public static f f(Activity activity) {
        return new f(activity);
    }

    /** permission */
    public f c(String permission) {
        permissions.add(permission);
        return this;
    }

    /** request */
    public void d(b_2 callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.a(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1024);
            callback.b(denied, false);
        }
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** startPermissionActivity: the app's settings page, answered with request code 1024 */
    public static void e(Activity activity, List<String> permissions) {
        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)), 1024);
    }
}
