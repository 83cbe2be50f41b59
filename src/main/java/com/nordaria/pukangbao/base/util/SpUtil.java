/*
 * Reads and writes single values in one private SharedPreferences file. setParam and getParam
 * choose the typed put or get call from the runtime simple class name of the value or default
 * (String, Integer, Boolean, Float or Long), and removeParam deletes one key; both writers commit
 * synchronously.
 */
package com.nordaria.pukangbao.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.nordaria.utils.StringUtil;

/**
 * 轻量级存储
 */
public class SpUtil {
	private static final String FILE_NAME = "share_date";

	/** 首页是否展示专属医生消息 */
	public static final String HOME_SHOW_PERSONAL_DOCTOR_MSG = "showPersonalDoctorMsg";
	/** 首页是否展示问诊报告消息 */
	public static final String HOME_SHOW_DISEASE_INSPECTION_MSG = "showDiseaseInspectionMsg";
	/** 首页是否展示就诊提醒消息 */
	public static final String HOME_SHOW_APPOINT_HOSPITAL_MSG = "showAppointHospitalMsg";

	//得到Editor
	public static SharedPreferences.Editor editor(@NonNull Context c) {
		// Returns a fresh editor; nothing is saved until the caller commits or applies it.
		return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
	}

	/**
	 * 存储
	 */
	public static void setParam(Context context, String key, Object object) {

		// A null context or value, or a key StringUtil treats as empty, makes the call do nothing.
		if (context == null || StringUtil.isNull(key) || object == null) {
			return;
		}

		String type = object.getClass().getSimpleName();
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		// A value of any other type, such as a Double, matches no branch and stores nothing.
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
		editor.commit();
	}

	/**
	 * 取出
	 *
	 * @param defaultObject 设置默认类型
	 */
	public static Object getParam(Context context, String key, Object defaultObject) {

		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		// Without a default to take a type from, the key is read as a String, null if absent.
		if (defaultObject == null) {
			return sp.getString(key, null);
		}

		String type = defaultObject.getClass().getSimpleName();
		// The default's type must match how the key was stored, since SharedPreferences throws
		// ClassCastException otherwise, e.g. an Integer default for a key saved as a String.
		if ("String".equals(type)) {
			return sp.getString(key, (String) defaultObject);
		} else if ("Integer".equals(type)) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if ("Boolean".equals(type)) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if ("Float".equals(type)) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if ("Long".equals(type)) {
			return sp.getLong(key, (Long) defaultObject);
		}
		return null;
	}

	public static SharedPreferences getSp(Context c) {
		return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 移除指定数据
	 *
	 * @param context Context
	 * @param key     String
	 */
	public static void removeParam(Context context, String key) {
		if (context == null || StringUtil.isNull(key)) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		sp.edit().remove(key).commit();
	}
}
