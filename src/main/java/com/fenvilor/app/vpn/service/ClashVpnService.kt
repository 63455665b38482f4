/*
 * Runs the engine as a foreground VPN service on whichever profile is active when the service is
 * started. onStartCommand posts the notification, starts the engine with that profile's stored
 * configuration and broadcasts the connection. Any failure goes through stop(), which halts the
 * engine, clears the VPN name and drops the notification, and it broadcasts a disconnect only if
 * the engine had been running. A receiver for ACTION_STOP has this service as its listener; it is
 * registered in onCreate and removed in onDestroy, and its onStopped calls stop(). Binds other
 * than the platform's VPN bind get a ClashManager.
 */
package com.fenvilor.app.vpn.service

import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.IBinder
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import org.vpndigger.R
import unnamed.AppActions
import unnamed.AppStateReceiver
import unnamed.AppUtils
import unnamed.ClashCore
import unnamed.ClashManagerStub
import unnamed.NotificationChannelBuilder
import unnamed.Permissions
import unnamed.Profiles
import unnamed.ServiceSettings
import unnamed.VpnNameProvider
import unnamed.VpnProtectFunction

/**
 * The VPN service: runs the engine on the active profile, tells the app when it connects and
 * disconnects, stops on ACTION_STOP, and serves IClashManager to the screens.
 */
class ClashVpnService : VpnService(), AppStateReceiver.Listener {
    /**
     * lazy creates the receiver and adds this service as its listener once, on first use in
     * onCreate.
     */
    private val stateReceiver by lazy { AppStateReceiver(application).also { it.listeners.add(this) } }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(AppActions.ACTION_STOP)
        // Only senders that hold the broadcast permission can deliver ACTION_STOP to this
        // receiver.
        registerReceiver(stateReceiver.receiver, filter, Permissions.broadcastPermission, null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channel = NotificationChannelBuilder(CHANNEL, NotificationManager.IMPORTANCE_LOW)
        channel.channelName = getString(R.string.launch_name)
        channel.sound = null
        channel.build()?.let { getSystemService(NotificationManager::class.java).createNotificationChannel(it) }
        val profile = Profiles.active(this)
        // The service goes to the foreground before the engine starts, so a failed start still
        // reaches stop() in the foreground, and stop() removes the notification again.
        startForeground(
            1, NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_logo_service)
                .setContentTitle(getString(R.string.launch_name))
                .setContentText(contentText(profile?.name))
                .build()
        )
        try {
            // A missing profile goes to the same catch as an engine failure, so both end in stop()
            // and START_NOT_STICKY.
            if (profile == null) throw IllegalStateException("no active profile")
            ClashCore.start(profile.name, Profiles.configFile(this, profile.uuid).readText(), VpnProtectFunction(this))
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
            return START_NOT_STICKY
        }
        VpnNameProvider(this).setName(profile.name)
        AppUtils.sendLocalBroadcast(this, Intent(AppActions.ACTION_CONNECTED))
        AppUtils.sendLocalBroadcast(this, Intent(AppActions.ACTION_LABEL_CHANGED))
        // START_STICKY lets the system restart the service with a null intent; that is harmless
        // because the intent is not read and the active profile is looked up again.
        return START_STICKY
    }

    /** The profile's name, and the forwarded traffic when the show-traffic setting is on. */
    private fun contentText(name: String?): String? {
        if (!ServiceSettings(this).showTraffic) return name
        // A new ClashManager is built just to read the counters. Upload and download are summed,
        // so 1 MB up and 3 MB down show as about 4 MB forwarded.
        val traffic = ClashManager(this).getTrafficStats()
        return name + " · " + getString(R.string.format_traffic_forwarded, Formatter.formatFileSize(this, traffic.upload + traffic.download))
    }

    /**
     * The platform binds with SERVICE_INTERFACE and must get VpnService's own binder. Any other
     * intent, including null, gets the manager stub.
     */
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) super.onBind(intent) else ClashManagerStub(ClashManager(this))

    override fun onRevoke() {
        stop()
    }

    override fun onDestroy() {
        unregisterReceiver(stateReceiver.receiver)
        // stop() is skipped when the engine is not running, for example after onRevoke or a failed
        // start has already run it.
        if (ClashCore.isRunning()) stop()
        super.onDestroy()
    }

    /** Stops the engine; the service ends once no screen is bound to it. */
    private fun stop() {
        // The running state is read before ClashCore.stop() changes it, so ACTION_DISCONNECTED is
        // sent only when a connection actually ended.
        val wasRunning = ClashCore.isRunning()
        ClashCore.stop()
        VpnNameProvider(this).setName(null)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        if (wasRunning) AppUtils.sendLocalBroadcast(this, Intent(AppActions.ACTION_DISCONNECTED))
    }

    override fun onStopped(reason: String?) = stop()

    override fun onStart() {}

    override fun onResumed() {}

    override fun onBackground() {}

    override fun onSuspended() {}

    private companion object {
        const val CHANNEL = "vpn_service"
    }
}
