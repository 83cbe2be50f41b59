/*
 * Compares dotted version strings part by part as integers, and uses that comparison to decide
 * whether an update notice is due.
 */
package com.nordaria.utils;

import android.content.Context;

public class VersionUtil {

    /**
     * 比较两个版本
     *
     * @param version1 版本一
     * @param version2  版本二
     * @return 返回值：1、0 或 -1
     */
    public static int compareVersion(String version1, String version2) {
        // Returned when anything in the comparison throws, such as a null version1, after the
        // message is logged.
        int ret = -1;//默认返回版本一小
        try {
            if (version1.equals(version2)) {
                return 0;
            }

            String version1Array[] = version1.split("\\.");
            String version2Array[] = version2.split("\\.");
            int index = 0;
            int diff = 0;
            // 获取最小长度值
            int minLen = Math.min(version1Array.length, version2Array.length);
            // Stops at the first differing part and leaves diff nonzero; if all shared parts
            // match, diff ends at 0. Example: "1.10" against "1.9" gives 10 - 9 = 1, so the result
            // is 1.
            while (index < minLen
                    && (diff = ParseUtil.parseStringToInt(version1Array[index]) - ParseUtil.parseStringToInt(version2Array[index])) == 0
                    ) {
                index++;
            }

            // Extra trailing parts only count when one is above zero: "1.2.0" against "1.2"
            // returns 0, while "1.2.1" against "1.2" returns 1.
            if (diff == 0) {
                // 如果位数不一致，比较多余位数
                for (int i = index; i < version1Array.length; i++) {
                    if (ParseUtil.parseStringToInt(version1Array[i]) > 0) {
                        return 1;
                    }
                }

                for (int i = index; i < version2Array.length; i++) {
                    if (ParseUtil.parseStringToInt(version2Array[i]) > 0) {
                        return -1;
                    }
                }

                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }

        }catch (Exception e){

            PKLogUtil.e("VersionUtil",e.getMessage());
        }

        return ret;
    }


    /**
     * 是否需要通知更新
     *
     * @param context 上下文信息
     * @return true:需要通知更新
     */
    public static boolean needNotify(Context context,String currentVersionName,String versionName) {
        // With this argument order, a positive result means versionName is newer than
        // currentVersionName; equal or older versions give false.
        int ret = compareVersion(versionName,currentVersionName);
        if (ret > 0) {

            return true;
        }

        return false;
    }
}
