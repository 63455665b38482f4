/*
 * Tests the settings screens: menu navigation, a network switch that survives reopening, and
 * override edits that reach the running engine's dns section. row finds an entry by its title
 * among the children of the single container inside content_frame. dns parses the running
 * configuration, fetched from the service, with SnakeYAML. open idles after setup so that
 * asynchronous binding has finished before any lookup.
 */
package com.fenvilor.app.vpn

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvilor.app.vpn.service.ClashVpnService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.vpndigger.R
import org.yaml.snakeyaml.Yaml
import unnamed.withClash

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get().also { idle() }

    /** The settings row titled title. */
    private fun Activity.row(title: Int): View {
        // The rows are direct children of the first child of content_frame. first throws if no row
        // carries the title.
        val rows = findViewById<ViewGroup>(R.id.content_frame).getChildAt(0) as ViewGroup
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.title_view)?.text == getString(title) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The dns section of the configuration that the engine runs, as the service answers it. */
    private fun dns() = Yaml().load<Map<String, Any>>(runBlocking { withClash { getRuntimeConfig() } }.content)["dns"] as Map<*, *>

    @Test
    fun theSettingsMenuOpensTheNetworkAndOverrideSettings() {
        val menu = open(SettingsActivity::class.java)
        menu.findViewById<View>(R.id.setting_network).performClick()
        idle()
        // nextStartedActivity takes the oldest started intent, so each click's intent is read
        // right after that click.
        assertEquals(NetworkSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        menu.findViewById<View>(R.id.setting_override).performClick()
        idle()
        assertEquals(OverrideSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVpnServiceSwitchSurvivesReopening() {
        // After a single click, a newly built activity shows the switch off, so the value was
        // stored rather than only held by the first view.
        open(NetworkSettingsActivity::class.java).row(R.string.vpn_service).performClick()
        idle()
        val switch = open(NetworkSettingsActivity::class.java).row(R.string.vpn_service).findViewById<CompoundButton>(R.id.switch_view)
        assertEquals(false, switch.isChecked)
    }

    @Test
    fun anEditedOverrideReachesTheRunningEngine() {
        // enhanced-mode is normal so that choosing fake-ip later is a visible change.
        // fake-ip-filter is absent, so its row starts at dont_modify.
        activeProfile("dns:\n  enable: true\n  enhanced-mode: normal\n")
        Robolectric.buildService(ClashVpnService::class.java).create().startCommand(0, 1)

        val screen = open(OverrideSettingsActivity::class.java)
        val filter = screen.row(R.string.fake_ip_filter)
        assertEquals(screen.getString(R.string.dont_modify), filter.text(R.id.summary_view))

        filter.performClick()
        idle()
        // The dialog's content holds the entry list at index 0, a text field at 1 and an add
        // button at 2. The test types an entry and adds it before confirming.
        var dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val content = shadowOf(dialog).view as ViewGroup
        (content.getChildAt(1) as EditText).setText("example.org")
        (content.getChildAt(2) as Button).performClick()
        // The positive button applies the list to the running engine, where dns reads it back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("example.org"), dns()["fake-ip-filter"])
        // The summary counts the entries through format_elements, here 1.
        assertEquals(screen.getString(R.string.format_elements, 1), filter.text(R.id.summary_view))

        screen.row(R.string.enhanced_mode).performClick()
        // Item 1 of the enhanced-mode choices is fake-ip, as the engine's dns section confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        idle()
        assertEquals("fake-ip", dns()["enhanced-mode"])

        // The entry removed, the list is empty: the override is an empty filter.
        filter.performClick()
        idle()
        dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Index 0 of the dialog content is the entry list. Clicking row 0's click_view removes
        // example.org, leaving the list empty.
        val list = (shadowOf(dialog).view as ViewGroup).getChildAt(0) as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.click_view).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // An emptied list is stored as an empty filter, not as dont_modify. The engine sees [] and
        // a reopened screen shows the empty string.
        assertEquals(emptyList<String>(), dns()["fake-ip-filter"])
        assertEquals(screen.getString(R.string.empty), open(OverrideSettingsActivity::class.java).row(R.string.fake_ip_filter).text(R.id.summary_view))
    }
}
