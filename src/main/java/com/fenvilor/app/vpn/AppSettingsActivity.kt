/*
 * Settings screen that also switches whether RestartReceiver is enabled. It passes itself as the
 * RestartSettings to CommonSettingsView, so the view's restart option reads and writes the
 * receiver's component state through the package manager. main then waits on lifecycle events and
 * view requests, recreating either this activity or every tracked one.
 */
package com.fenvilor.app.vpn

import android.content.pm.PackageManager
import kotlinx.coroutines.selects.select
import unnamed.ActivityTracker
import unnamed.CommonSettingsView
import unnamed.CoroutineActivity
import unnamed.RestartSettings
import unnamed.ServiceSettings
import unnamed.isScopeActive
import unnamed.toComponentName

class AppSettingsActivity : CoroutineActivity<CommonSettingsView>(), RestartSettings {
    override fun setRestartEnabled(enabled: Boolean) {
        val state = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        // DONT_KILL_APP keeps the running process alive while the receiver's state is changed.
        packageManager.setComponentEnabledSetting(RestartReceiver::class.toComponentName(), state, PackageManager.DONT_KILL_APP)
    }

    override fun isRestartEnabled(): Boolean {
        // Only an explicit ENABLED counts, so the DEFAULT state that an untouched component
        // reports makes this return false.
        val state = packageManager.getComponentEnabledSetting(RestartReceiver::class.toComponentName())
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }

    override suspend fun main() {
        val view = CommonSettingsView(this, createVpnSettings(), ServiceSettings(this), this, isVpnEnabled())
        awaitBinding(view)

        while (isScopeActive) {
            select<Unit> {
                events.onReceive { event ->
                    when (event) {
                        // Each of the listed lifecycle events rebuilds this activity.
                        CoroutineActivity.Event.IDLE, CoroutineActivity.Event.KILLED, CoroutineActivity.Event.INITIALIZED -> recreate()
                    }
                }
                // Any settings event recreates every tracked activity
                view.requests.onReceive {
                    for (activity in ActivityTracker.activities) {
                        activity.recreate()
                    }
                }
            }
        }
    }
}
