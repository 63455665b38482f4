/*
 * Shows the running configuration's proxy groups and mode, reloading both from the engine after
 * every state event and every request. A PatchMode request first reads the active override, sets
 * its mode and writes it back, so the rest of the override is kept.
 */
package com.fenvilor.app.vpn

import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import unnamed.BaseActivity
import unnamed.Profiles
import unnamed.ProxyScreen
import unnamed.VpnSettings
import unnamed.withClash

/** The proxy screen: lists the running configuration's groups; its menu's mode choice goes to the engine. */
class ProxyActivity : BaseActivity<ProxyScreen>() {
    lateinit var screen: ProxyScreen

    override suspend fun main() {
        val settings = VpnSettings()
        val screen = ProxyScreen(this, settings)
        this.screen = screen
        setContentScreen(screen)

        while (isActive) {
            select<Unit> {
                states.onReceive { load(screen, settings) }
                // Any request, handled or not, ends with a reload.
                screen.requests.onReceive { request ->
                    if (request is ProxyScreen.Request.PatchMode) {
                        withClash {
                            val override = queryOverride(Profiles.Kind.Active)
                            override.mode = request.mode
                            patchOverride(Profiles.Kind.Active, override)
                        }
                    }
                    // Rebuild and Refresh ask the groups again, as a new mode does.
                    load(screen, settings)
                }
            }
        }
    }

    private suspend fun load(screen: ProxyScreen, settings: VpnSettings) {
        // Groups and mode are read in one engine call. settings.hideUnselectable is passed through
        // to decide which groups are listed.
        val (groups, mode) = withClash { listGroups(settings.hideUnselectable) to queryOverride(Profiles.Kind.Active).mode }
        screen.mode = mode
        screen.showGroups(groups)
    }
}
