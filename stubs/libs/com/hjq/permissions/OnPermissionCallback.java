// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the result callback of a request.
// Only onGranted is abstract, so Kotlin may pass a lambda. Written from the app's call sites only.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions not granted
     * @param never       true when the system will not ask again (only the settings page can grant them)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
