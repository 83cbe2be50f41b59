/*
 * Reads information about installed packages through PackageManager: any package's
 * ApplicationInfo, this app's version name and label, and whether a package is installed. Every
 * method except isAvailable catches exceptions and falls back to null, the caller's default, or an
 * empty string.
 */
package com.nordaria.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {

    /**
     * 获取应用信息
     */
    @Nullable
    public static ApplicationInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            // Despite the method name, the result is the package's ApplicationInfo. A package that
            // cannot be found throws inside the try, which gives null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
            if (packageInfo == null) return null;
            else return packageInfo.applicationInfo;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        // An empty string is the default when the version name cannot be read.
        return getVersionName(context, "");
    }

    public static String getVersionName(Context ctx, String defVal){
        String verName = defVal;
        try {
            String packageName = ctx.getPackageName();
            PackageInfo packInfo = ctx.getPackageManager().getPackageInfo(packageName, 0);
            verName = packInfo.versionName;
        } catch (Exception e) {
            // On failure, defVal is returned unchanged.
            PKLogUtil.e("pkb", "version name exception: " + e.getMessage());
        }
        return verName;
    }

    /***
     * @return [是否安装app]
     */
    public static boolean isAvailable(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Lists the packages this app can see. Package-visibility filtering on recent platform
        // levels can leave packages out of this list, which makes the result false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入packageNames中
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                packageNames.add(pn);
            }
        }
        // Exact, case-sensitive match against the collected names; a null or empty list gives
        // false.
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                // labelRes is 0 when the label is a literal string instead of a resource.
                // getString(0) then throws, the exception is printed, and "" is returned.
                int labelRid = packageInfo.applicationInfo.labelRes;
                return context.getResources().getString(labelRid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
