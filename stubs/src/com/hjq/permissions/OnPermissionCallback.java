/* Stand-in for XXPermissions (not served by Maven Central): the request's callback. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted permissions, and whether they are all that was asked for. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied permissions, and whether they were denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
