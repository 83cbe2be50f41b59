/*
 * Posts the app's message notifications and the download progress notification through one lazily
 * obtained NotificationManager. On Android O and later, the call that first obtains the manager
 * also registers two channels: "default" at high importance for messages and "DOWNLOAD_CHANNEL" at
 * low importance for progress. Message notifications take new ids from a counter, so they stack.
 * Progress always uses id 1 and reuses a single builder, so each update replaces the same entry.
 * The singleton is created from the application context of its first caller.
 */
package com.nordaria.pukangbao.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.InstallBroadcast;
import com.nordaria.pukangbao.base.util.IntentUtils;
import com.nordaria.pukangbao.util.FileUtil;

import java.io.File;

/**
 * 通知工具
 */
public class NotificationHelper {

    private static NotificationHelper instance;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder progressBuilder;

    private NotificationHelper(Context context) {
        ensureManager(context);
    }

    /**
     * Unsynchronized lazy singleton. Only the first caller's application context is used to create
     * the manager.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * From Lollipop on, a separate small-icon drawable is used; older versions reuse the
     * large-icon drawable.
     */
    private int getSmallIconRes() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.push_small : R.drawable.push;
    }

    /**
     * Channels are registered only when the manager is first obtained, so they are set up once per
     * helper instance.
     */
    private NotificationManager ensureManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("default", "推送通知", NotificationManager.IMPORTANCE_HIGH);
                channel.setShowBadge(true);
                channel.enableLights(true);
                channel.setDescription("推送通知");
                channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                channel.setLightColor(Color.GREEN);
                channel.enableVibration(true);
                // Standard Android pattern of alternating off and on times: wait 0 ms, vibrate 200
                // ms, pause 300 ms, vibrate 200 ms.
                channel.setVibrationPattern(new long[]{0, 200, 300, 200,});
                notificationManager.createNotificationChannel(channel);

                NotificationChannel pChannel = new NotificationChannel("DOWNLOAD_CHANNEL", "下载进度", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(pChannel);
            }
        }
        return notificationManager;
    }

    /**
     * Pre-incremented before use, so the first message gets id 3. Ids 1 and 2 are never handed out
     * here, which keeps id 1 free for the download progress entry.
     */
    private int notificationCounter = 2;

    public void showNotification(Context context, String title, String message, final Intent intent) {
        if (context == null) {
            return;
        }
        int notifyId = (++notificationCounter);
        showNotificationWithId(context, notifyId, title, message, intent);
    }

    /**
     * The id serves as both the notification id and the PendingIntent request code. A different id
     * therefore gives a separate pending intent even for an equal Intent, while reusing an id
     * replaces both.
     */
    public void showNotificationWithId(@NonNull Context context, int id, String title, String message, final Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setSmallIcon(getSmallIconRes())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setTicker(message)
                .setShowWhen(true);
        if (null != intent) {
            // FLAG_IMMUTABLE is added only from Android M, where the flag exists.
            int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, piFlags);
            builder.setContentIntent(pendingIntent);
        }
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        Notification notification = builder.build();
        ensureManager(context.getApplicationContext()).notify(id, notification);
    }

    /**
     * Returns without doing anything if no manager has been obtained.
     */
    public void cancelNotification(int id) {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(id);
    }

    /**
     * Below 100, for example at 42, the text reads "下载进度：42%" with no new tap target. At 100 the
     * text changes to done, and tapping starts installation of FileUtil.getApkFile().
     */
    public void showDownloadProgress(Context context, int progress) {
        PendingIntent pendingIntent = progress == 100 ? buildInstallIntent(context, FileUtil.getApkFile()) : null;
        showProgressNotification(context, 1, "正在下载安装包", "正在下载更新...", progress == 100 ? "下载完成" : "下载进度：" + progress + "%", pendingIntent, 100, progress);
    }

    public void showProgressNotification(Context context, int id, String group, String ticker, String msg, PendingIntent pendingIntent, int max, int progress) {
        // Built once with the title and ticker of the first call. Later calls change only the
        // text, the progress and the tap target, so their group and ticker are ignored.
        // setOnlyAlertOnce keeps the repeated updates silent.
        if (progressBuilder == null)
            progressBuilder = new NotificationCompat.Builder(context, "DOWNLOAD_CHANNEL")
                    .setSmallIcon(getSmallIconRes())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(group)
                    .setTicker(ticker);
        progressBuilder.setContentText(msg)
                .setProgress(max, progress, false);
        // A null intent leaves any earlier content intent on the shared builder in place.
        if (pendingIntent != null)
            progressBuilder.setContentIntent(pendingIntent);
        ensureManager(context.getApplicationContext()).notify(id, progressBuilder.build());
    }

    /**
     * From Android O, a broadcast carrying the file path is sent to InstallBroadcast. Earlier
     * versions open the install activity directly. Both use request code 0.
     */
    private PendingIntent buildInstallIntent(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getBroadcast(context, 0, InstallBroadcast.getIntent(context, file.getAbsolutePath()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, 0, IntentUtils.getInstallApkIntent(context, file), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

}
