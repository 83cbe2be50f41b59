/*
 * Process-wide static registry that maps a string key to a pending IPermission. The permission
 * screens receive only the key, through an Intent extra or a field, and use it here to find the
 * request to notify. Entries live until removed, and because the map is static it is lost with the
 * process.
 */
package com.nordaria.permission;

import androidx.annotation.Nullable;

import com.nordaria.permission.core.IPermission;

import java.util.HashMap;
import java.util.Map;

public class PermissionManager {
    private static Map<String, IPermission> permissionMap = new HashMap<>();
    private static final String PERMISSION_SUFFIX = "permission_";

    @Nullable
    public static String getKey(IPermission innerPermission) {
        if (innerPermission == null || permissionMap.isEmpty()) {
            return null;
        }
        // containsValue matches by equals(), but the loop returns only the key whose value is the
        // same instance, so an equal but distinct object yields null.
        if (permissionMap.containsValue(innerPermission)) {
            for (Map.Entry<String, IPermission> entry : permissionMap.entrySet()) {
                if (entry.getValue() == innerPermission) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    @Nullable
    public static IPermission getValue(String key) {
        if (key == null || key.equals("")) {
            return null;
        }
        if (permissionMap.isEmpty()) {
            return null;
        }
        if (permissionMap.containsKey(key)) {
            return permissionMap.get(key);
        }
        return null;
    }

    public static void put(IPermission innerPermission) {
        if (innerPermission == null) {
            return;
        }
        // The key is the prefix plus hashCode(), e.g. a hash of 42 gives "permission_42"; a later
        // put with an equal hash replaces the earlier entry.
        String code = PERMISSION_SUFFIX + innerPermission.hashCode();
        permissionMap.put(code, innerPermission);
    }

    public static void remove(IPermission iPermission) {
        if (iPermission == null) {
            return;
        }
        if (permissionMap.isEmpty()) {
            return;
        }
        String key = getKey(iPermission);
        if (key != null) {
            remove(key);
        }
    }

    public static void remove(String tag) {
        if (tag == null || tag.equals("")) {
            return;
        }
        if (permissionMap.isEmpty()) {
            return;
        }
        permissionMap.remove(tag);
    }
}
