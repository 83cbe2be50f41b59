/*
 * Result callback that PermissionActivity and PermissionFragment invoke on a registered request.
 */
package com.nordaria.permission.core;

public interface IPermission {
    void onRequestPermissionsResult();

    interface Consumer<T> {
        void accept(T t);
    }
}
