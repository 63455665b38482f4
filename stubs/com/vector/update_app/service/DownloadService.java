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
    public static boolean h;

    public NotificationManager d;
    public ProgressNotification f;
    private final a binder = new a();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Shows the download's notification, before any progress. */
    public static void a(DownloadService service) {
        service.d = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            service.d.createNotificationChannel(new NotificationChannel(CHANNEL, "App update", NotificationManager.IMPORTANCE_LOW));
        }
        service.f = new ProgressNotification(service);
        service.f.setContentTitle("开始下载");
        service.f.setContentText("正在连接服务器");
        service.d.notify(0, service.f.build());
    }

    /** Ends the download: the service stops. */
    public static void b(DownloadService service) {
        h = false;
        service.stopSelf();
    }

    /** Stops with text as the notification's last word. */
    public void c(String text) {
        if (f != null) {
            f.setContentTitle(DownloadUtils.getAppName(this));
            f.setContentText(text);
            d.notify(0, f.build());
        }
        b(this);
    }

    /** The binder the update dialog starts downloads through. */
    public class a extends Binder {
        public DownloadService service = DownloadService.this;

        public void a(UpdateInfo info, ProgressListener listener) {
            h = true;
            File apk = DownloadUtils.getApkFile(info);
            info.httpManager.download(info.apkFileUrl, apk.getParent(), apk.getName(), new c(DownloadService.this, listener));
        }
    }

    /** What the download reports to its listener. */
    public interface ProgressListener {
        void f();

        void e();

        void b(float progress);

        void d();

        boolean a(File file);

        boolean c(File file);
    }

    /** The download's state that the app's HttpUtil updates: its service, listener and last percent. */
    public static class c implements HttpUtil.DownloadCallback {
        public final DownloadService service;
        public final ProgressListener a;
        public int b = -1;

        public c(DownloadService service, ProgressListener listener) {
            this.service = service;
            this.a = listener;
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
