// Stand-in for XXPermissions (com.hjq.permissions.IPermissionInterceptor): a hook between a request's
// outcome and its callback. Every method has a default, so any implementation compiles; the defaults
// hand the outcome straight to the callback. Written from the app's call sites only.
package com.hjq.permissions;

import android.content.Context;

import java.util.List;

public interface IPermissionInterceptor {

    /** Called before the permissions are checked. */
    default void onRequestStart(Context context, List<String> allPermissions) {
    }

    /** Delivers granted permissions; {@code all} is true when nothing was denied. */
    default void onGrantedResult(Context context, List<String> allPermissions, List<String> grantedPermissions,
                                 boolean all, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    /** Delivers denied permissions. */
    default void onDeniedResult(Context context, List<String> allPermissions, List<String> deniedPermissions,
                                boolean never, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }
}
