/*
 * Callback reporting a list of granted permissions, or a denied list alongside a second list.
 */
package com.nordaria.permission.listener;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> permissions);

    void onDenied(List<String> denied,List<String> never);
}
