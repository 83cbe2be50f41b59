/*
 * Entry point that turns a caller object into a Source and hands back a request builder. The with
 * overloads choose the Source from the argument's declared type. Each wraps it in an
 * InnerPermission and registers that object in PermissionManager before returning it, so the key
 * later passed to the permission screen already resolves. withOp chooses the Source at runtime
 * instead and returns an Options for install and notification requests.
 */
package com.nordaria.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.annotation.NonNull;

import com.nordaria.permission.core.InnerPermission;
import com.nordaria.permission.source.ActivitySource;
import com.nordaria.permission.source.ContextSource;
import com.nordaria.permission.source.FragmentSource;
import com.nordaria.permission.source.Source;
import com.nordaria.permission.source.SupportFragmentSource;

/**
 * Des:申请权限的入口类
 * 持有真正执行申请权限的具体对象
 */
public final class PKPermission {
    private PKPermission() {

    }

    /**
     * Every call registers a new entry at once, and it stays until the request reports success or
     * failure.
     */
    private static InnerPermission getInnerPermission(Source source) {
        InnerPermission permission = new InnerPermission(source);
        PermissionManager.put(permission);
        return permission;
    }

    private static Source getSource(Object object) {
        // Activity is tested before Context because every Activity is also a Context and would
        // otherwise get a ContextSource; any other type throws IllegalArgumentException.
        if (object instanceof Activity) {
            return new ActivitySource((Activity) object);
        } else if (object instanceof Fragment) {
            return new FragmentSource((Fragment) object);
        } else if (object instanceof androidx.fragment.app.Fragment) {
            return new SupportFragmentSource((androidx.fragment.app.Fragment) object);
        } else if (object instanceof Context) {
            return new ContextSource((Context) object);
        } else {
            throw new IllegalArgumentException("object is non any context");
        }
    }

    public static InnerPermission with(@NonNull Activity activity) {
        return getInnerPermission(new ActivitySource(activity));
    }

    public static InnerPermission with(@NonNull Fragment fragment) {
        return getInnerPermission(new FragmentSource(fragment));
    }

    public static InnerPermission with(@NonNull Context context) {
        // A Context that is really an Activity still gets an ActivitySource, matching the runtime
        // choice in getSource.
        return getInnerPermission(context instanceof Activity ? new ActivitySource((Activity) context) : new ContextSource(context));
    }

    public static InnerPermission with(@NonNull androidx.fragment.app.Fragment fragment) {
        return getInnerPermission(new SupportFragmentSource(fragment));
    }

    /**
     * 操作类
     *
     * @param object Activity、Fragment、fragment
     * @return Options
     */
    public static Options withOp(@NonNull Object object) {
        return new Options(getSource(object));
    }
}
