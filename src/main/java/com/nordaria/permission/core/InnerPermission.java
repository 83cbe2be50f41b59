/*
 * Builder and state holder for one runtime permission request: permission() collects names,
 * callback() sets the listener, and request() runs last. request() reports success at once when
 * nothing is denied. Otherwise it hands its registry key and the names to the Source, and the
 * permission screen later calls onRequestPermissionsResult. That method rechecks every permission
 * instead of reading the dialog's grant results.
 */
package com.nordaria.permission.core;

import com.nordaria.permission.PermissionManager;
import com.nordaria.permission.PermissionUtils;
import com.nordaria.permission.listener.PermissionCallback;
import com.nordaria.permission.source.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InnerPermission implements IPermission{
    private List<String> mPermissions = new ArrayList<>();
    /**
     * Created by request(), so onRequestPermissionsResult relies on request() having run first.
     */
    private List<String> mPermissionsGranted;
    private PermissionCallback mCallback;
    private Source mSource;

    public InnerPermission(Source source) {
        mSource = source;
    }

    /**
     * 执行下一步
     */
    private void startPermissionActivity() {
        mSource.startPermission(PermissionManager.getKey(this), mPermissions.toArray(new String[0]));
    }

    /**
     * 设置回调接口
     */
    public InnerPermission callback(PermissionCallback callback) {
        mCallback = callback;
        return this;
    }

    private void success() {

        // Unregistering before the callback means a later result delivered under the same key
        // finds nothing and is ignored.
        PermissionManager.remove(this);

        if (mCallback != null) {
            mCallback.onGranted(mPermissionsGranted);
        }
    }

    private void failed(List<String> deniedList) {

        PermissionManager.remove(this);
        if(mCallback != null) {
            // The second onDenied argument is passed as null here.
            mCallback.onDenied(deniedList,null);
        }
    }

    @Override
    public void onRequestPermissionsResult() {
        List<String> deniedList = PermissionUtils.getDeniedPermissions((mPermissions));
        if(deniedList.isEmpty()) {
            mPermissionsGranted.addAll(mPermissions);
            success();
        }else {
            failed(deniedList);
        }
    }

    /**
     * 添加常量到集合
     */
    public InnerPermission permission(String... permissions) {
        // Names are appended with duplicates kept, and nothing in this class clears the list, so
        // repeated calls accumulate.
        Collections.addAll(mPermissions, permissions);
        return this;
    }

    public void request() {
        mPermissionsGranted = new ArrayList<>();
        List<String> deniedList = PermissionUtils.getDeniedPermissions(mPermissions);
        if (deniedList.isEmpty()) {
            //已经申请过权限，直接走成功的回调
            mPermissionsGranted.addAll(mPermissions);
            success();
        } else {
            //申请权限
            startPermissionActivity();
        }
    }
}
