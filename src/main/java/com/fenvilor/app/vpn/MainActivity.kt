/*
 * Runs the main screen. main() builds a three-page pager (the main design, the settings home and a
 * web page), then loops, serving whichever of three channels has an item first. Lifecycle states
 * and the VPN connected/disconnected broadcasts both lead to refresh(), which asks the engine for
 * its status and fills the status card. Design requests go to handle(), which toggles the VPN,
 * opens a screen or dialog, or refreshes. The receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.fenvilor.app.vpn

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import org.vpndigger.R
import unnamed.AppActions
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.CommandRouter
import unnamed.DispatchRunnable
import unnamed.MainDesign
import unnamed.MainDesign.MainAction
import unnamed.MainPagerBinding
import unnamed.ObjectUtils
import unnamed.Permissions
import unnamed.PrefsHolder
import unnamed.SettingsHomeView
import unnamed.SuspendUtils
import unnamed.ViewProvider
import unnamed.WebPageView
import unnamed.fetchFoundCoroutine
import unnamed.intent
import unnamed.withClash

/**
 * The launcher: shows the main design, keeps its status card in step with the VPN, and opens
 * the screens its actions name.
 */
class MainActivity : BaseActivity<MainDesign>() {
    /** How many proxies the running configuration names. */
    @JvmField
    var foundCount = 0

    /**
     * Filled by vpnReceiver and read by the select loop. The action string itself is never
     * examined: any broadcast only triggers a refresh.
     */
    private val vpnStates = Channel<String>(Channel.UNLIMITED)

    private val vpnReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // trySend on an unlimited channel never blocks the receiver. A null intent still sends
            // an empty string.
            vpnStates.trySend(intent?.action.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter(AppActions.ACTION_CONNECTED).apply { addAction(AppActions.ACTION_DISCONNECTED) }
        // Only broadcasts from senders holding Permissions.broadcastPermission are delivered.
        registerReceiver(vpnReceiver, filter, Permissions.broadcastPermission, null)
    }

    override fun onDestroy() {
        unregisterReceiver(vpnReceiver)
        super.onDestroy()
    }

    override suspend fun main() {
        val design = MainDesign(this)
        // The web tab's page is on the app's server (its server setting).
        val pages = listOf<ViewProvider>(design, SettingsHomeView(this, design), WebPageView(this, PrefsHolder.server.get() + "/web"))
        val pager = DataBindingUtil.inflate<MainPagerBinding>(layoutInflater, R.layout.activity_main, null, false, null)
        // Each page's provider is its own key object. instantiateItem adds the provider's root
        // view and returns the provider, and isViewFromObject matches them by view identity.
        pager.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, page: Any) = view === (page as ViewProvider).getRoot()

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it.getRoot()) }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) =
                container.removeView((page as ViewProvider).getRoot())
        }
        pager.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Passes the selected position on to the page at that position.
            override fun onPageSelected(position: Int) = pages[position].onPageSelected(position)
        })
        pager.bind()
        setContentView(pager.root)
        // The start work: about dialog, update check and background task; then the notice.
        design.getRoot().post(DispatchRunnable(this, 6))
        design.getRoot().post(DispatchRunnable(design, 4))

        while (isActive) {
            // Serves one event per turn. Whichever channel is ready first wins, and the others
            // wait for a later turn.
            select<Unit> {
                states.onReceive { refresh(design) }
                vpnStates.onReceive { refresh(design) }
                design.requests.onReceive { handle(design, it) }
            }
        }
    }

    /** Shows whether the VPN runs, the active profile, and the running configuration's mode and proxies. */
    private suspend fun refresh(design: MainDesign) {
        // Each refresh asks the engine for the running flag again rather than relying on which
        // broadcast arrived.
        val running = withClash { getStatus().running }
        design.setClashRunning(running)
        design.setRunningState(running)
        design.binding.setProfileName(SuspendUtils.useProfiles { it.queryActive() }?.name)
        design.binding.setLabelVisible(true)
        // Mode, traffic and proxy count are read only while the VPN runs. When it is stopped,
        // refresh leaves them as they were.
        if (running) {
            withClash {
                val mode = getConfigValue(8).orEmpty()
                design.setModeSummary(mode)
                val traffic = getTrafficStats()
                // Shows upload plus download in readable units. For example, 1,500,000 bytes in
                // total shows as about 1.5 MB.
                design.binding.setTraffic(Formatter.formatFileSize(this@MainActivity, traffic.upload + traffic.download))
                fetchFoundCoroutine(this@MainActivity, design, this)
            }
        }
    }

    private suspend fun handle(design: MainDesign, action: MainAction) {
        when (action) {
            // The running flag stored by the last refresh decides the action: stop through a local
            // broadcast, otherwise start the VPN.
            MainAction.ToggleStatus ->
                if (design.clashRunning) {
                    AppUtils.sendLocalBroadcast(this, Intent(AppActions.ACTION_STOP))
                } else {
                    ObjectUtils.startVpn(this)
                }
            MainAction.OpenProxy -> startActivity(ProxyActivity::class.intent)
            MainAction.OpenProfiles -> startActivity(ProfilesActivity::class.intent)
            MainAction.OpenProviders -> startActivity(ProvidersActivity::class.intent)
            MainAction.OpenLogs -> startActivity(AppCrashedActivity::class.intent)
            MainAction.OpenSettings -> startActivity(SettingsActivity::class.intent)
            MainAction.SettingApp -> startActivity(AppSettingsActivity::class.intent)
            MainAction.SettingNetwork -> startActivity(NetworkSettingsActivity::class.intent)
            MainAction.SettingOverride -> startActivity(OverrideSettingsActivity::class.intent)
            // Help opens in a web dialog, from the same server setting as the web tab.
            MainAction.OpenHelp -> CommandRouter.getInstance(this).showWebDialog(PrefsHolder.server.get() + "/help")
            MainAction.OpenAbout ->
                AlertDialog.Builder(this).setTitle(R.string.about_title).setMessage(R.string.about)
                    .setPositiveButton(R.string.about_ok, null).show()
            // Reloading only refreshes the status card.
            MainAction.ProxyReload -> refresh(design)
            // The markup's quick actions have no screen.
            else -> Unit
        }
    }
}
