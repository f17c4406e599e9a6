/* Stand-in for XXPermissions (not served by Maven Central): OnPermissionCallback under its obfuscated name. */
package com.hjq.permissions;

import java.util.List;

public interface b_2 {
    /** onGranted: the granted permissions, and whether they are all that was asked for */
    void a(List<String> permissions, boolean all);

    /** onDenied: the denied permissions, and whether they were denied for good */
    void b(List<String> permissions, boolean never);
}
