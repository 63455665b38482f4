/*
 * Tests the proxy screen: its groups are listed in configuration order with GLOBAL appended, and
 * its overflow menu's mode, sort and layout choices take effect. open builds the activity, waits
 * for the adapter to fill, opens the menu and returns the list together with its presenter.
 * Choices are checked in the engine, where mode is read as config value 8, and again on a freshly
 * built screen, which shows they persist.
 */
package com.fenvilor.app.vpn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvilor.app.vpn.service.ClashVpnService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.vpndigger.R
import unnamed.ProxyMenuPresenter
import unnamed.withClash

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProxyActivityTest {
    /** Opens the proxy screen on the running configuration and gives its list and its opened menu. */
    private fun open(): Pair<RecyclerView, ProxyMenuPresenter> {
        val activity = Robolectric.buildActivity(ProxyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.group_list)
        // Groups arrive asynchronously from the service, so the adapter starts empty.
        waitFor { list.adapter!!.itemCount.takeIf { it > 0 } }
        activity.findViewById<View>(R.id.menu_view).performClick()
        // The presenter exists only once the menu view has been clicked, which the !! relies on.
        return list to activity.screen.presenter!!
    }

    private fun RecyclerView.names(): List<String> {
        measure(0, 0)
        layout(0, 0, 1000, 1000)
        // Each row is a single TextView holding the group name. The forced layout, up to 1000 px,
        // gives every position a view holder.
        return (0 until adapter!!.itemCount).map { (findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
    }

    /**
     * Calls the presenter's handler directly with the menu item, as a tap on that item would.
     */
    private fun ProxyMenuPresenter.click(id: Int) = onMenuItemClick(popupMenu.menu.findItem(id))

    private fun ProxyMenuPresenter.checked(id: Int) = popupMenu.menu.findItem(id).isChecked

    /** The engine's mode, asked as the main screen asks it (8). */
    private fun mode() = runBlocking { withClash { getConfigValue(8) } }

    @Test
    fun theGroupsAreListedAndTheMenusChoicesReachTheEngineAndPersist() {
        // Two select groups named out of alphabetical order, so that sorting by name visibly
        // changes their order.
        activeProfile("mode: rule\nproxy-groups:\n  - {name: Video, type: select, proxies: [DIRECT]}\n  - {name: Auto, type: select, proxies: [DIRECT]}\n")
        Robolectric.buildService(ClashVpnService::class.java).create().startCommand(0, 1)

        var (list, menu) = open()
        // Groups appear in configuration order with GLOBAL last, and dont_modify is checked before
        // any choice is made.
        assertEquals(listOf("Video", "Auto", "GLOBAL"), list.names())
        assertTrue(menu.checked(R.id.dont_modify))

        menu.click(R.id.global_mode)
        waitFor { mode().takeIf { it == "global" } }
        menu.click(R.id.name)
        menu.click(R.id.multiple)
        // Sorting by name puts GLOBAL among the others, giving Auto, GLOBAL, Video. The multiple
        // choice switches the list to a grid, which is checked after reopening.
        waitFor { list.names().takeIf { it == listOf("Auto", "GLOBAL", "Video") } }

        val reopened = open()
        list = reopened.first
        menu = reopened.second
        // All three choices come back checked on a new activity, so they are stored outside the
        // first one.
        assertEquals(listOf(true, true, true), listOf(R.id.global_mode, R.id.name, R.id.multiple).map { menu.checked(it) })
        assertTrue(list.layoutManager is GridLayoutManager)

        // Don't modify: the configuration's own mode again.
        menu.click(R.id.dont_modify)
        // Choosing dont_modify returns the engine to the configuration's own mode, rule.
        waitFor { mode().takeIf { it == "rule" } }
    }
}
