/*
 * Static helpers that start other apps through Android intents: opening the dialer, opening this
 * app's settings details screen, installing an APK, opening a URL in a browser, and sending a
 * location to an installed map app. intentToMap looks up two map packages named by string
 * resources and lists those it finds in a dialog backed by MapAdapter. A tap on a row builds an
 * app-specific URI from the coordinates, and if neither app is found a tip dialog is shown
 * instead. Both intentToTel versions ask for confirmation in a dialog and then hand the number to
 * call; the instance version uses the Context held from the constructor. Most launch calls are
 * wrapped in try/catch so a failure is logged rather than thrown; intentToInstall is not.
 */
package com.nordaria.pukangbao.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.widget.CommonDialog;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.FileProviderUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.PackageUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntentUtil {
    /**
     * Used only by the instance intentToTel, which needs it to build and show its dialog.
     */
    private Context context;

    public IntentUtil(Context context) {
        this.context = context;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * for "12345" the intent data becomes "tel:12345". A null context or an empty url does
     * nothing.
     */
    public static void call(Context context, String url) {
        if (null != context && !StringUtil.isNull(url)) {
            try {
                Intent localIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url));
                context.startActivity(localIntent);
            } catch (Exception e) {
                PKLogUtil.e("IntentUtil", e.getMessage());
            }
        }
    }

    /**
     * The uri is used exactly as given and no tel: prefix is added. A null context or uri does
     * nothing.
     */
    public static void call(Context context, Uri uri) {
        if (null != context && null != uri) {
            try {
                Intent localIntent = new Intent(Intent.ACTION_DIAL, uri);
                context.startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the same intent object either way. FLAG_ACTIVITY_NEW_TASK is needed when the caller
     * starts it from a Context that is not an Activity.
     */
    private static Intent getIntent(Intent intent, boolean ture) {
        return ture ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /**
     * Only builds the intent and never starts it. For pkgName "com.example" the data is
     * "package:com.example".
     */
    public static Intent getLaunchAppDetailsSettingsIntent(String pkgName, boolean isNewTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + pkgName));
        return getIntent(intent, isNewTask);
    }

    /**
     * 跳转到权限设置界面
     */
    public static void gotoSetting(Context context) {

        // The new-task flag is added first so the settings screen can be started from an
        // application Context. The try/catch means a missing settings activity is only logged.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // From GINGERBREAD onward the public details action with a package: URI is used. The
            // else branch targets the settings app's class directly and carries the package name
            // as an extra instead of data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);

                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");

                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否有sim卡
     */
    public static boolean hasSimCard(Context context) {

        // Starts as true, so any SIM state other than absent or unknown counts as having a card.
        // An exception, such as a null TelephonyManager, also leaves the result true.
        boolean result = true;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            int simState = telephonyManager.getSimState();

            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false;
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 安卓安装应用
     */
    public static void intentToInstall(Context context, final File downLoadFile) {
        // FileProviderUtil sets both the file URI and the APK MIME type on the intent. No
        // try/catch is used here, so a failed start reaches the caller.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        FileProviderUtil.setIntentDataAndType(context, intent, "application/vnd.android.package-archive", downLoadFile);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    /*
     * 功能：显示“选择地图”的对话框
     */
    public static void intentToMap(final AppCompatActivity context, final double latitude, final double longitude, final String title, final String contect) {
        // Entries are added in a fixed order, bdapp_name first and amapapp_name second. The click
        // handler indexes into this same list, so its order must match the adapter rows.
        final List<com.nordaria.pukangbao.model.ApplicationInfo> applicationInfoList = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo ai;
        // A package is listed only if isAvailable reports it and its ApplicationInfo lookup is
        // non-null. Its icon and label come from the PackageManager.
        if (PackageUtil.isAvailable(context, context.getString(R.string.bdapp_name))) {
            ai = PackageUtil.getPackageInfo(context, context.getString(R.string.bdapp_name), 16384);//获取第三方应用信息
            if (ai != null) {
                com.nordaria.pukangbao.model.ApplicationInfo applicationInfo = new com.nordaria.pukangbao.model.ApplicationInfo();
                applicationInfo.setIcon(packageManager.getApplicationIcon(ai));
                applicationInfo.setLabel(packageManager.getApplicationLabel(ai));
                applicationInfo.setPackageName(context.getString(R.string.bdapp_name));
                applicationInfoList.add(applicationInfo);
            }
        }


        if (PackageUtil.isAvailable(context, context.getString(R.string.amapapp_name))) {
            ai = PackageUtil.getPackageInfo(context, context.getString(R.string.amapapp_name), 16384);//获取第三方应用信息
            if (ai != null) {
                com.nordaria.pukangbao.model.ApplicationInfo applicationInfo = new com.nordaria.pukangbao.model.ApplicationInfo();
                applicationInfo.setIcon(packageManager.getApplicationIcon(ai));
                applicationInfo.setLabel(packageManager.getApplicationLabel(ai));
                applicationInfo.setPackageName(context.getString(R.string.amapapp_name));
                applicationInfoList.add(applicationInfo);
            }
        }
        //没有安装地图需提示安装
        if (applicationInfoList.size() == 0) {
            showTip(context);
            return;
        }

        //列出已安装的地图供选择
        RecyclerView recyclerView = new RecyclerView(context);
        // The dialog is created before the listener so the listener can dismiss it after a choice.
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog)
                .setView(recyclerView)
                .create();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PKRecyclerViewAdapter pkRecyclerViewAdapter = new MapAdapter(context, applicationInfoList);
        pkRecyclerViewAdapter.setOnItemClick(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                com.nordaria.pukangbao.model.ApplicationInfo applicationInfo = applicationInfoList.get(position);
                // Only an exact match with bdapp_name takes the baidumap branch; any other row
                // gets the androidamap URI.
                boolean isBaiDu = context.getString(R.string.bdapp_name).equals(applicationInfo.getPackageName());
                try {
                    if (isBaiDu) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/marker?location=" + latitude + ',' + longitude
                                + "&title=" + Uri.encode(title) + "&content=" + Uri.encode(contect) + "&traffic=off"));
                        context.startActivity(intent);
                    } else {
                        // 调用高德地图app
                        StringBuilder locationUrl = new StringBuilder();
                        // sourceApplication is left empty, and poiname follows it directly.
                        locationUrl.append("androidamap://viewMap?sourceApplication=");
                        locationUrl.append("&poiname=");
                        locationUrl.append(Uri.encode(title));
                        locationUrl.append("&lat=");
                        locationUrl.append(latitude);
                        locationUrl.append("&lon=");
                        locationUrl.append(longitude);
                        locationUrl.append("&dev=0&style=2");

                        Intent intent = new Intent();
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(locationUrl.toString()));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the catch as well, so the dialog closes even when the launch failed.
                alertDialog.dismiss();
            }
        });
        recyclerView.setAdapter(pkRecyclerViewAdapter);
        alertDialog.show();
    }

    /**
     * A leading "tel:" is removed by keeping the text after the last colon, so "tel:12345" becomes
     * "12345"; any other value is used as is. A null or empty tel shows no dialog. The dialog is
     * shown in the given Activity.
     */
    public static void intentToTel(final Activity context, String tel,String title) {
        if (StringUtil.isNull(tel)) {
            return;
        }
        final String num;
        if (tel.startsWith("tel:")) {
            int index = tel.lastIndexOf(":");
            num = tel.substring(index+1);
        } else {
            num = tel;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.dialog)
                .setTitle(title)//设置对话框标题
                .setPositiveButton(R.string.call,new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentUtil.call(context,num);
                    }
                })
                .setNegativeButton(R.string.cancel, null).setCancelable(true).create();
        alertDialog.show();
    }

    /**
     * Uses the application's PackageManager from CoreUtil rather than a passed Context. Returns
     * true when at least one activity matches under MATCH_DEFAULT_ONLY, meaning it accepts
     * CATEGORY_DEFAULT.
     */
    public static boolean isIntentAvailable(Intent intent) {
        PackageManager packageManager = CoreUtil.getApp().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * If startActivity throws, for example because no app handles the URL, the user sees a toast
     * instead of a crash.
     */
    public static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("没有找到浏览器");
            e.printStackTrace();
        }

    }

    /**
     * Single-button dialog, and both callbacks only dismiss it.
     */
    private static void showTip(Context context){
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("提示").setSignle(true)
                .setMessage("手机未安装高德或百度地图！")
                .setOnClickBottomListener(new CommonDialog.onClickBottomListener() {
                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }
    /**
     * Same parsing and dialog as the static version, but it uses the held context, which must be
     * able to host a dialog.
     */
    public void  intentToTel(String tel, String title) {
        if (StringUtil.isNull(tel)) {
            return;
        }
        final String num;
        if (tel.startsWith("tel:")) {
            int index = tel.lastIndexOf(":");
            num = tel.substring(index+1);
        } else {
            num = tel;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.dialog)
                .setTitle(title)//设置对话框标题
                .setPositiveButton(R.string.call,new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentUtil.call(context,num);
                    }
                })
                .setNegativeButton(R.string.cancel, null).setCancelable(true).create();
        alertDialog.show();
    }

}
