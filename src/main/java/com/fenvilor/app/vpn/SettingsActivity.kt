/*
 * Opens the app, network or override settings screen for each entry picked. main() waits for one
 * request at a time and starts the matching activity, until the scope ends.
 */
package com.fenvilor.app.vpn

import kotlinx.coroutines.isActive
import unnamed.BaseActivity
import unnamed.SettingsView
import unnamed.intent

/** The settings menu: opens the settings its entries name. */
class SettingsActivity : BaseActivity<SettingsView>() {
    override suspend fun main() {
        val screen = SettingsView(this)
        setContentScreen(screen)

        while (isActive) {
            when (screen.requests.receive()) {
                SettingsView.StartAction.StartApp -> startActivity(AppSettingsActivity::class.intent)
                SettingsView.StartAction.StartNetwork -> startActivity(NetworkSettingsActivity::class.intent)
                SettingsView.StartAction.StartOverride -> startActivity(OverrideSettingsActivity::class.intent)
            }
        }
    }
}
