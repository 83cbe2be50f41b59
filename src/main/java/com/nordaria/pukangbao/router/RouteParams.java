/*
 * Collects routing values into one Bundle: the typed putters write straight to it, and put picks a
 * putter from the value's runtime class. getBundle returns the same live Bundle, so values put
 * after a caller took it still show up there.
 */
package com.nordaria.pukangbao.router;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;

/**
 * <pre>
 * 跳转传值
 * 各属性含义可参照{@link Bundle}
 * </pre>
 */
public class RouteParams {

    private Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    public void putByte(String key, byte value) {
        bundle.putByte(key, value);
    }

    public void putDouble(String key, double value) {
        bundle.putDouble(key, value);
    }

    /**
     * A null or empty key or a null value is dropped without any log entry.
     */
    public void put(String key, Object value) {
        if (key == null || key.isEmpty() || value == null) {
            return;
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Short) {
            putShort(key, (Short) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            putDouble(key, (Double) value);
        } else if (value instanceof Byte) {
            putByte(key, (Byte) value);
        } else if (value instanceof Serializable) {
            putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            putParcelable(key, (Parcelable) value);
        } else {
            // Anything neither Serializable nor Parcelable, e.g. a plain Object, is only logged
            // and not stored.
            Log.e("PKRouter", "未找到对应的参数类型：key=" + key + ", value=" + value);
        }
    }

    public void putFloat(String key, float value) {
        bundle.putFloat(key, value);
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    public void putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }

    public void putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
    }

    public void putShort(String key, short value) {
        bundle.putShort(key, value);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

}
