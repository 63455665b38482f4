/*
 * Shows a one-switch settings screen whose toggle reads and writes the VPN settings through
 * EnableVpnProperty. main() builds it and then only drains events until the scope ends.
 */
package com.fenvilor.app.vpn

import org.vpndigger.R
import unnamed.CoroutineActivity
import unnamed.EnableVpnProperty
import unnamed.SettingItems
import unnamed.SettingsHeaders
import unnamed.SettingsScreenView
import unnamed.VpnSettings
import unnamed.isScopeActive

/** The network settings: whether the VPN service routes the device's traffic. */
class NetworkSettingsActivity : CoroutineActivity<SettingsScreenView>() {
    override suspend fun main() {
        val settings = VpnSettings()
        awaitBinding(SettingsScreenView(this) { provider ->
            SettingsHeaders.addHeader(provider, R.string.network)
            SettingItems.addSwitch(
                provider, EnableVpnProperty(settings), R.drawable.ic_baseline_domain, R.string.vpn_service, R.string.vpn_service_summary, null
            )
        })
        // This loop only keeps main() alive. Events are taken and ignored.
        while (isScopeActive) {
            events.receive()
        }
    }
}
