package com.fenvilor.app.vpn

import android.content.Context
import unnamed.VpnSettings

/** The settings the app-settings screen edits. */
fun Context.createVpnSettings(): VpnSettings = VpnSettings()

/** Whether the screen offers the show-traffic switch: traffic goes through the VPN only when it is enabled. */
fun Context.isVpnEnabled(): Boolean = createVpnSettings().enableVpn
