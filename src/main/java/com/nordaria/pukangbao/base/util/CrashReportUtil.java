/*
 * Sends a caught throwable to Bugly's CrashReport so handled errors still get reported.
 */
package com.nordaria.pukangbao.base.util;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportUtil {
    public static void postError(Throwable t) {
        CrashReport.postCatchedException(t);
    }
}
