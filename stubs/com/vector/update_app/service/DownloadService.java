// Stand-in for the update library com.vector.update_app (not served by any registry): the service
// that downloads an update through the app's HttpUtil, with a progress notification.
package com.vector.update_app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.io.File;

import unnamed.DownloadUtils;
import unnamed.HttpUtil;
import unnamed.UpdateInfo;

public class DownloadService extends Service {
    private static final String CHANNEL = "app_update";

    /** Whether a download is under way. */
    public static boolean downloading;

    public NotificationManager notificationManager;
    public ProgressNotification notification;
    private final DownloadBinder binder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Shows the download's notification, before any progress. */
    public static void showStarted(DownloadService service) {
        service.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL, "App update", NotificationManager.IMPORTANCE_LOW));
        }
        service.notification = new ProgressNotification(service);
        service.notification.setContentTitle("开始下载");
        service.notification.setContentText("正在连接服务器");
        service.notificationManager.notify(0, service.notification.build());
    }

    /** Ends the download: the service stops. */
    public static void finish(DownloadService service) {
        downloading = false;
        service.stopSelf();
    }

    /** Stops with text as the notification's last word. */
    public void finishWith(String text) {
        if (notification != null) {
            notification.setContentTitle(DownloadUtils.getAppName(this));
            notification.setContentText(text);
            notificationManager.notify(0, notification.build());
        }
        finish(this);
    }

    /** The binder the update dialog starts downloads through. */
    public class DownloadBinder extends Binder {
        public DownloadService service = DownloadService.this;

        public void start(UpdateInfo info, ProgressListener listener) {
            downloading = true;
            File apk = DownloadUtils.getApkFile(info);
            info.httpManager.download(info.apkFileUrl, apk.getParent(), apk.getName(), new DownloadState(DownloadService.this, listener));
        }
    }

    /** What the download reports to its listener. */
    public interface ProgressListener {
        void onStart();

        void onShow();

        void onProgress(float progress);

        void onError();

        boolean onFinish(File file);

        boolean onInstall(File file);
    }

    /** The download's state that the app's HttpUtil updates: its service, listener and last percent. */
    public static class DownloadState implements HttpUtil.DownloadCallback {
        public final DownloadService service;
        public final ProgressListener listener;
        public int lastPercent = -1;

        public DownloadState(DownloadService service, ProgressListener listener) {
            this.service = service;
            this.listener = listener;
        }
    }

    /** The progress notification, written through its fields and built with NotificationCompat. */
    public static class ProgressNotification {
        private final Context context;
        private CharSequence title;
        private CharSequence text;
        public int mProgressMax;
        public int mProgress;
        public boolean mProgressIndeterminate = true;
        public PendingIntent mContentIntent;
        public Notification mNotification = new Notification();

        public ProgressNotification(Context context) {
            this.context = context;
            this.mNotification.when = System.currentTimeMillis();
        }

        public ProgressNotification setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ProgressNotification setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Notification build() {
            Notification notification = new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setProgress(mProgressMax, mProgress, mProgressIndeterminate)
                    .setContentIntent(mContentIntent)
                    .setWhen(mNotification.when)
                    .setDefaults(mNotification.defaults)
                    .build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
