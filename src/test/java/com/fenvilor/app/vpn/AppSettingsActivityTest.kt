/*
 * Robolectric tests of the app settings screen. Each test builds the activity, finds one settings
 * row by its title text and clicks it. The tests check that the auto-restart row switches the
 * restart receiver's enabled state, that choosing a dark mode stores it and destroys another open
 * activity, and that the traffic switch keeps its value when the screen is built again.
 */
package com.fenvilor.app.vpn

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.vpndigger.R
import unnamed.ActivityTracker
import unnamed.DarkMode
import unnamed.VpnSettings
import unnamed.toComponentName

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppSettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Activities that earlier tests left open belong to their own (ended) application. */
    @Before
    fun freshProcess() = ActivityTracker.activities.clear()

    /** Opens the app settings and gives the row titled title. */
    private fun row(title: Int): View {
        val activity = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
        idle()
        // The rows are the children of content_frame's first child. first throws if no row has the
        // title.
        val rows = activity.findViewById<ViewGroup>(R.id.content_frame).getChildAt(0) as ViewGroup
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.title_view)?.text == app.getString(title) }
    }

    private fun restartState() = app.packageManager.getComponentEnabledSetting(RestartReceiver::class.toComponentName())

    @Test
    fun autoRestartEnablesAndDisablesTheReceiver() {
        // The first click is expected to enable the receiver and the second to disable it, so the
        // setting has to start off.
        val autoRestart = row(R.string.auto_restart)
        autoRestart.performClick()
        idle()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, restartState())
        autoRestart.performClick()
        idle()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, restartState())
    }

    @Test
    fun darkModeIsStoredAndRecreatesTheOpenScreens() {
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        row(R.string.dark_mode).performClick()
        // Item 2 is checked against DarkMode.values()[2], so the dialog's items have to be in the
        // enum's order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        idle()
        assertEquals(DarkMode.values()[2], VpnSettings().darkMode)
        // other was opened before the change, so this checks that activities besides the settings
        // screen are destroyed too.
        assertTrue(other.isDestroyed)
    }

    @Test
    fun showTrafficSurvivesReopening() {
        row(R.string.show_traffic).performClick()
        idle()
        // A new activity is built here, and the test expects the switch unchecked after one click,
        // so the switch has to start checked.
        assertEquals(false, row(R.string.show_traffic).findViewById<CompoundButton>(R.id.switch_view).isChecked)
    }
}
