/*
 * Started service that downloads the install package as soon as it is created, shows progress in a
 * notification and installs the file on success. onCreate starts the request. onStartCommand then
 * reads notification permission into the flag that progressAsync checks. Success and failure both
 * stop the service, and onDestroy ends any DownloadApkTask still running.
 */
package com.nordaria.pukangbao.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.nordaria.permission.PermissionUtils;
import com.nordaria.pukangbao.base.update.DownloadApkTask;
import com.nordaria.pukangbao.base.util.IntentUtils;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 升级包下载服务
 */
public class UpdateService extends Service implements DownloadApkTask.IDownloadListener {

    private boolean notificationEnabled = false;
    private DownloadApkTask downloadTask;

    /**
     * Called only from onCreate, so starting the service again while it runs issues no second
     * request.
     */
    private void startDownload() {
        Call<ResponseBody> responseBodyCall =RequestHelper.getSimpleRequest(UrlRemote.URL_DOWNLOAD_APK).downloadApk();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.show("安装包接口请求失败！");
                PKLogUtil.e("UpdateService", "下载失败：" + t);
                onFail("");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The task reports back through this service's progressAsync, onSuccess and
                    // onFail.
                    downloadTask = new DownloadApkTask(UpdateService.this);
                    downloadTask.execute(response.body());
                } else {
                    ToastUtil.show("安装包接口请求失败！");
                    PKLogUtil.e("UpdateService", "下载失败：code=" + response.code() + ", message=" + response.message());
                    onFail("");
                }
            }
        });
    }

    /**
     * Stops the service with an explicit intent. Any exception from stopService is only printed.
     */
    public static void stopUpdateService(Context context) {
        try {
            Intent intent = new Intent(context, UpdateService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PKLogUtil.d("UpdateService","UpdateService------onCreate-------");
        startDownload();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PKLogUtil.d("UpdateService", "onStartCommand: flags=" + flags + ", startId=" + startId);
        if (CoreUtil.getApp() != null) {
            // Re-read on every start command. It stays false when no application object is
            // available.
            notificationEnabled = PermissionUtils.isNotificationEnable(CoreUtil.getApp());
        }
        PKLogUtil.d("UpdateService", "通知权限是否打开：" + notificationEnabled);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Ending the task here cancels an unfinished download when the service is stopped early,
        // including by the stop that onFail triggers.
        if (null != downloadTask) {
            downloadTask.finishTask();
            downloadTask = null;
        }
        PKLogUtil.d("UpdateService","UpdateService-------onDestroy-------");
        super.onDestroy();
    }

    @Override
    public void progress(int progress) {

    }

    @Override
    public void progressAsync(int progress) {
        if (!notificationEnabled)
            return;
        // Updates notification id 1, which onFail cancels.
        NotificationHelper.getInstance(CoreUtil.getApp()).showDownloadProgress(CoreUtil.getApp(), progress);
    }

    @Override
    public void onSuccess(File file) {
        IntentUtils.installApk(CoreUtil.getApp(), file);
        // Stops the service once the file has been handed to the installer.
        stopUpdateService(CoreUtil.getApp());
    }

    @Override
    public void onFail(String msg) {
        NotificationHelper.getInstance(CoreUtil.getApp()).cancelNotification(1);
        stopUpdateService(CoreUtil.getApp());
    }

}
