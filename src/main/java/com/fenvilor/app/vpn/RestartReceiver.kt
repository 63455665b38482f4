package com.fenvilor.app.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.ObjectUtils
import unnamed.Profiles

/**
 * Starts the VPN again after the device boots or the app is updated, when the auto-restart
 * setting has this component enabled and a profile is active.
 */
class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED ->
                if (Profiles.active(context) != null) ObjectUtils.startVpn(context)
        }
    }
}
