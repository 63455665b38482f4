/*
 * An HttpUtil for the update flow that launches all its work in the activity, which must implement
 * CoroutineScope or the casts throw. asyncGet hands back direct .apk links unchanged; for anything
 * else it builds a query string, fetches it, and reports an empty reply as an error. download
 * streams a URL into a file on the IO dispatcher and posts progress updates back in the launching
 * scope. Afterwards it either reports the failure or installs the file, or posts a tap-to-install
 * notification. The callbacks must be UpdateCallbackImpl and DownloadService.DownloadState, or the
 * casts throw ClassCastException.
 */
package unnamed

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.widget.Toast
import com.vector.update_app.service.DownloadService
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HttpUtil.DownloadCallback
import unnamed.HttpUtil.GetCallback

class UpdateHttpUtil(private val activity: Activity) : HttpUtil {
    override fun asyncGet(
        url: String,
        params: MutableMap<String, String>,
        callback: GetCallback
    ) {
        // 如果链接本身就是apk的链接，直接返回链接
        if (url.startsWith("http") && url.contains(".apk")) {
            (callback as UpdateCallbackImpl).onResponse(url)
            return
        }
        // Every pair is prefixed with "&", so params {a=1, b=2} give "?&a=1&b=2", and empty params
        // leave a bare trailing "?".
        val stringBuilder = StringBuilder()
        for ((key, value) in params) {
            stringBuilder.append("&").append(key).append("=").append(value)
        }
        // A path is asked of the app's server (its server setting).
        val s = (if (url.startsWith("http")) url else PrefsHolder.server.get() + url) + "?" + stringBuilder.toString()
        (activity as CoroutineScope).launch {
            withHttp {
                val res: String = fetchString(1, s)
                // An empty reply counts as no answer, so the error message names the full URL that
                // was asked.
                if (res.isEmpty()) {
                    (callback as UpdateCallbackImpl).onError("no answer from $s")
                } else {
                    (callback as UpdateCallbackImpl).onResponse(res)
                }
            }
        }
    }

    override fun download(
        url: String,
        saveDir: String,
        apkSavedName: String,
        callback: DownloadCallback
    ) {
        // mkdirs creates any missing parent folders; its result is ignored, so a folder that
        // already exists is fine.
        val dirFile = File(saveDir)
        dirFile.mkdirs()
        val apkFile = File(dirFile, apkSavedName)
        // Holds a failure from the IO block so that error handling runs after withContext, back in
        // the launching scope.
        var e: Exception? = null
        (activity as CoroutineScope).launch {
            val c = callback as DownloadService.DownloadState
            // The service notification and the listener's onStart are signalled before any network
            // work begins.
            DownloadService.showStarted(c.service)
            val cb = c.listener
            cb?.onStart()

            withContext(Dispatchers.IO) {
                try {
                    val u = URL(url)
                    val urlc = u.openConnection()
                    urlc.connect()
                    val max = urlc.contentLength.toFloat()
                    val fos = urlc.getInputStream()
                    val dis = DataInputStream(fos)
                    val buffer = ByteArray(1024)
                    val fos1 = FileOutputStream(apkFile)
                    var p = 0f
                    var count: Int
                    // use closes both streams even when read or write throws, and the exception
                    // then reaches the catch below.
                    dis.use { fos1.use {
                    // read returns -1 at end of stream, which ends the loop.
                    while (dis.read(buffer).also { count = it } > 0) {
                        fos1.write(buffer, 0, count)
                        p += count
                        // progress updates run in the outer scope, not on the IO dispatcher;
                        // without a length (-1) there is no share to show
                        if (max > 0) this@launch.launch {
                            // p is a captured var, so a delayed child may see a larger total than
                            // the one that launched it.
                            val progress = p / max
                            // For example, 512 of 2048 bytes gives 0.25, which rounds to 25.
                            val i = Math.round(100 * progress)
                            // Many 1024-byte chunks map to the same percent, so this skips
                            // redundant listener and notification updates.
                            if (c.lastPercent == i) return@launch // 当进度无变化时，不更新总进度
                            val cc = c.listener
                            if (cc != null) {
                                cc.onShow()
                                cc.onProgress(progress)
                            }
                            val notify = c.service.notification
                            if (notify != null) {
                                val title = "正在下载：" + DownloadUtils.getAppName(c.service)
                                notify.setContentTitle(title)
                                notify.setContentText("$i%")
                                notify.mProgressMax = 100
                                notify.mProgress = i
                                notify.mProgressIndeterminate = false
                                notify.mNotification.`when` = System.currentTimeMillis()
                                val notification = c.service.notification.build()
                                // FLAG_ONLY_ALERT_ONCE keeps each repeated progress notify from
                                // alerting the user again.
                                notification.flags = Notification.FLAG_ONLY_ALERT_ONCE or Notification.FLAG_AUTO_CANCEL
                                // Id 0 is reused by every notify and cancel here, so each call
                                // replaces or removes the same notification.
                                c.service.notificationManager.notify(0, notification)
                            }
                            c.lastPercent = i
                        }
                    }
                    } }
                } catch (ex: Exception) {
                    e = ex
                }
            }
            if (e != null) {
                e!!.printStackTrace()
                val msg = e?.message
                Toast.makeText(c.service, "更新新版本出错，$msg", Toast.LENGTH_SHORT).show()
                val cb = c.listener
                cb?.onError()
                // The cleanup is guarded so a failure while cancelling or finishing does not
                // escape the coroutine.
                try {
                    c.service.notificationManager.cancel(0)
                    DownloadService.finish(c.service)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                val cb = c.listener
                // With no listener the install proceeds; a listener whose onFinish returns false
                // stops it, and the service is only finished.
                if (cb == null || cb.onFinish(apkFile)) {
                    try {
                        val onForeground = DownloadUtils.isAppOnForeground(c.service)
                        // Installs directly when the app is in front or there is no notification
                        // to use; otherwise the user installs from the notification.
                        if (onForeground || c.service.notification == null) {
                            c.service.notificationManager.cancel(0)
                            val cc = c.listener
                            if (cc != null) {
                                // onInstall returning true means the listener handled the install
                                // itself.
                                if (!cc.onInstall(apkFile)) {
                                    DownloadUtils.installApp(
                                        c.service,
                                        apkFile
                                    )
                                }
                            } else {
                                DownloadUtils.installApp(c.service, apkFile)
                            }
                        } else {
                            val intent = DownloadUtils.getInstallIntent(c.service, apkFile)
                            // FLAG_UPDATE_CURRENT with request code 0 refreshes the extras of any
                            // earlier intent under the same key.
                            val contentIntent = PendingIntent.getActivity(c.service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                            val service = c.service
                            val notify = service.notification
                            notify.mContentIntent = contentIntent
                            notify.setContentTitle(DownloadUtils.getAppName(service))
                            notify.setContentText("下载完成，请点击安装")
                            // A maximum of 0 removes the progress bar from the finished
                            // notification.
                            notify.mProgressMax = 0
                            notify.mProgress = 0
                            notify.mProgressIndeterminate = false
                            notify.mNotification.defaults = Notification.DEFAULT_ALL
                            notify.mNotification.flags = notify.mNotification.flags or Notification.FLAG_SHOW_LIGHTS
                            val notification = c.service.notification.build()
                            notification.flags = Notification.FLAG_AUTO_CANCEL
                            c.service.notificationManager.notify(0, notification)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        // finally finishes the service whether the install steps succeed or throw.
                        DownloadService.finish(c.service)
                    }
                } else {
                    DownloadService.finish(c.service)
                }
            }
        }
    }
}
