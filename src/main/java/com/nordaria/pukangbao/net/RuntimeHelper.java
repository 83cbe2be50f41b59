/*
 * Holds a mutable process-wide base URL string, empty until assigned.
 */
package com.nordaria.pukangbao.net;

/**
 *     运行时期变量管理
 */
public class RuntimeHelper {
    public static String BASE_URL = "";
}
