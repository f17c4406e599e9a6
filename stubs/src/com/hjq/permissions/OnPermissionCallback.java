/* Stand-in for XXPermissions (not served by Maven Central): the callback under its plain names. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback extends b_2 {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);

    @Override
    default void a(List<String> permissions, boolean all) {
        onGranted(permissions, all);
    }

    @Override
    default void b(List<String> permissions, boolean never) {
        onDenied(permissions, never);
    }
}
