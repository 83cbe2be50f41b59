/*
 * Downloads the install package, one download at a time, and hands the file to the system
 * installer. startDownload fetches the package body through Retrofit and passes it to a
 * DownloadApkTask, whose callbacks return to this object. Progress is shown in notification id 1
 * only if notification permission was on when startDownload was last called. Success installs the
 * file and failure cancels that notification. Both paths then call release, which ends the task
 * and clears the singleton, so the next getInstance builds a fresh helper.
 */
package com.nordaria.pukangbao.service;

import com.nordaria.permission.PermissionUtils;
import com.nordaria.pukangbao.AppBootstrap;
import com.nordaria.pukangbao.base.net.RetrofitHelper;
import com.nordaria.pukangbao.base.update.DownloadApkTask;
import com.nordaria.pukangbao.base.util.IntentUtils;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 下载帮助类
 */
public class DownloadHelper implements DownloadApkTask.IDownloadListener {

    private static DownloadHelper instance;
    private boolean notificationEnabled = false;

    private DownloadHelper() {
    }

    /**
     * Lazy and unsynchronized. Because release sets instance back to null, the next call returns a
     * new helper with requesting false and no task.
     */
    public static DownloadHelper getInstance() {
        if (instance == null)
            instance = new DownloadHelper();
        return instance;
    }


    private DownloadApkTask downloadTask;
    /**
     * True from just before the request is enqueued until either callback runs, before
     * downloadTask exists. Together with downloadTask it forms the busy check in startDownload.
     */
    private boolean requesting = false;

    public void release() {
        PKLogUtil.d("DownloadHelper", "下载清除---");
        if (null != downloadTask) {
            downloadTask.finishTask();
            downloadTask = null;
        }
        instance = null;
    }

    public void startDownload() {

        // Re-read on every call, even one rejected as a duplicate below, so progress display
        // follows the most recent call.
        if (CoreUtil.getApp() != null)
            notificationEnabled = PermissionUtils.isNotificationEnable(CoreUtil.getApp());
        PKLogUtil.d("DownloadHelper", "通知权限是否打开：" + notificationEnabled);

        // A second call while the request is pending or the task is running only logs and returns;
        // no second download starts.
        if (null != downloadTask || requesting) {
            PKLogUtil.d("DownloadHelper", "任务正在下载中------");
            return;
        }


        Call<ResponseBody> responseBodyCall = RetrofitHelper.getSimpleRequest(AppBootstrap.onServer("https://download.example/")).downloadApk();
        // Set before enqueue so that a call made before the callback fires is already rejected by
        // the guard above.
        requesting = true;
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requesting = false;
                PKLogUtil.e("DownloadHelper", "下载失败：" + t);
                ToastUtil.show("安装包接口请求失败！");
                onFail("");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requesting = false;
                if (response.isSuccessful() && response.body() != null) {
                    // The task reports back through this helper's progressAsync, onSuccess and
                    // onFail.
                    downloadTask = new DownloadApkTask(DownloadHelper.this);
                    downloadTask.execute(response.body());
                } else {
                    ToastUtil.show("安装包接口请求失败！");
                    PKLogUtil.e("DownloadHelper", "下载失败：code=" + response.code() + ", message=" + response.message());
                    onFail("");
                }
            }
        });

    }

    @Override
    public void progress(int progress) {
    }

    @Override
    public void progressAsync(int progress) {
        if (!notificationEnabled)
            return;
        // Progress goes to notification id 1, the same id onFail cancels.
        NotificationHelper.getInstance(CoreUtil.getApp()).showDownloadProgress(CoreUtil.getApp(), progress);
    }

    @Override
    public void onSuccess(File file) {
        IntentUtils.installApk(CoreUtil.getApp(), file);
        // Releasing after the installer is launched lets a later startDownload begin from a clean
        // helper.
        release();
    }

    @Override
    public void onFail(String msg) {
        NotificationHelper.getInstance(CoreUtil.getApp()).cancelNotification(1);
        release();
    }

}
