/*
 * Reads and writes single values in one private SharedPreferences file. setParam picks the typed
 * put method from the value's simple class name and returns the uncommitted editor. setParamSync
 * commits that editor on the calling thread, and setParamASync applies it in the background.
 * getParam uses the type of the default value to choose its getter.
 */
package com.nordaria.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class SharedPreferenceUtil {

    private static final String FILE_NAME = "share_date";

    private static SharedPreferences getSharePreference(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(@NonNull Context context) {
        SharedPreferences pref = getSharePreference(context);
        return pref.edit();
    }

    public static void setParamSync(@NonNull Context context, String key, Object object) {
        SharedPreferences.Editor editor = setParam(context, key, object);
        // commit's boolean result is dropped, so a failed write is not reported.
        editor.commit();
    }

    public static void setParamASync(@NonNull Context context, String key, Object object) {
        SharedPreferences.Editor editor = setParam(context, key, object);
        editor.apply();
    }

    public static SharedPreferences.Editor setParam(@NonNull Context context, String key, Object object) {
        SharedPreferences.Editor editor = getEditor(context);
        if (object == null) {
            // A null value writes nothing, so the wrappers commit an empty edit rather than
            // removing the key.
            return editor;
        }
        // Only String, Integer, Boolean, Float and Long are stored; other types, Double for
        // instance, are silently skipped.
        String type = object.getClass().getSimpleName();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        return editor;
    }

    public static void removeParam(@NonNull Context context, String key) {
        // Null or empty keys are ignored; the removal is committed synchronously.
        if (StringUtil.isNull(key)) return;
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(key);
        editor.commit();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sharedPreferences = getSharePreference(context);
        if (defaultObject == null) {
            // Without a default the key is read as a String, so a key stored as another type makes
            // SharedPreferences throw ClassCastException.
            return sharedPreferences.getString(key, null);
        }
        String type = defaultObject.getClass().getSimpleName();
        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }
        // A default of an unsupported type returns null without reading.
        return null;
    }

}
