/*
 * Loads drawables, vectors included, for a resource id, using the framework loader above API 23
 * and VectorDrawableCompat on 23 and below, and can tint the result with one color.
 */
package com.nordaria.pukangbao.base.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class VectorDrawableUtils {
    /**
     * 获取Drawable
     */
    public static Drawable getDrawable(Context context, int resId) {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            //大于 6.0使用以下方法加载
            return context.getResources().getDrawable(resId, context.getTheme());
        }else {
            //小于等于 6.0使用 兼容包中的方法加载
            return VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
        }
    }
    /**
     * 获取Drawable
     */
    public static Drawable getDrawable(Context context, int resId, int color) {
        Drawable drawable = getDrawable(context, resId);
        // color is a color resource id; SRC_IN keeps the drawable's alpha but paints every visible
        // pixel that color.
        drawable.setColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
