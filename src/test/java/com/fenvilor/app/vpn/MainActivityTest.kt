/*
 * Robolectric tests of the main activity. open() builds the activity and finds its main binding by
 * walking the view tree for data binding tags, and nextStarted drains a queue of started intents
 * to find one class. The tests serve the notice from a local HTTP server, check the size and order
 * of the main cards, check that tapping the cards starts the VPN service and opens other screens,
 * parse link markup, and reach the app settings through the bottom navigation.
 */
package com.fenvilor.app.vpn

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvilor.app.vpn.service.ClashVpnService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
import org.robolectric.shadows.ShadowVpnService
import org.vpndigger.R
import unnamed.AppConfig
import unnamed.ClashCore
import unnamed.DesignMainBindingImpl
import unnamed.DesignSettingHomeBindingImpl
import unnamed.LinkSpan
import unnamed.NoticeConfig
import unnamed.PrefsHolder
import unnamed.SpannableTextRenderer

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The engine stand-in lives as long as the JVM: an earlier test may have left it running. */
    @Before
    fun stoppedEngine() = ClashCore.stop()

    /**
     * generateSequence calls next until it returns null. firstOrNull uses up the intents of other
     * classes on the way, and the block gives null while none matches.
     */
    private fun nextStarted(next: () -> Intent?, type: Class<*>) =
        waitFor { generateSequence(next).firstOrNull { it.component?.className == type.name } }

    /**
     * Starts with this view's own binding tag and then goes through each child depth first. Views
     * without a tag add nothing.
     */
    private fun View.bindings(): Sequence<Any> = sequenceOf(getTag(R.id.dataBinding)).filterNotNull() +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).bindings() } } ?: emptySequence())

    private inline fun <reified T> View.binding(): T? = bindings().filterIsInstance<T>().firstOrNull()

    private fun open(): Pair<MainActivity, DesignMainBindingImpl> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The binding is waited for because it may not be tagged yet when setup returns.
        return activity to waitFor { activity.findViewById<View>(android.R.id.content).binding<DesignMainBindingImpl>() }
    }

    @Test
    fun theStartShowsAboutOnceAndTheNoticeFetchedInTheBackgroundUntilItIsDismissed() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/n") { ex ->
            val body = """{"v":"n1","m":"Hello"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        server.start()
        try {
            PrefsHolder.server.set("http://127.0.0.1:${server.address.port}")
            val (_, first) = open()
            val about = waitFor { ShadowAlertDialog.getLatestAlertDialog() }
            about.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // On the first start only the about dialog appears, and there is no notice button yet.
            assertEquals(0, first.buttonContainer.childCount)
            // takeIf gives null until the fetched notice is cached, so the wait ends when the
            // background fetch has stored it.
            waitFor { NoticeConfig.cached.get().takeIf { it.isNotEmpty() } }

            // The dialog record is cleared so that a null latest dialog on the second start shows
            // that the about dialog was not shown again.
            ShadowAlertDialog.reset()
            val (_, second) = open()
            val notice = waitFor { second.buttonContainer.getChildAt(0) as TextView? }
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
            assertEquals("Hello", notice.text)
            notice.performClick()
            // Clicking the notice removes it and records its version as the last one seen.
            assertEquals(0, second.buttonContainer.childCount)
            assertEquals("n1", NoticeConfig.lastVersion.get())
        } finally {
            // The finally block stops the server even when an assertion fails.
            server.stop(0)
        }
    }

    /** Each shown card of the main page, one under another on the page, about as tall as its content, its texts laid out wide. */
    private fun assertCardsShown(binding: DesignMainBindingImpl, shown: Int) {
        // The cards are checked in the order status, proxy, profile, action.
        val cards = listOf(binding.statusCard, binding.proxyCard, binding.profileCard, binding.actionCard).filter { it.visibility == View.VISIBLE }
        assertEquals(shown, cards.size)
        cards.zipWithNext().forEach { (upper, lower) -> assertTrue(upper.bottom <= lower.top) }
        cards.forEach { card ->
            assertTrue(card.height in 1..binding.rootLayout.height / 5 && card.bottom <= binding.rootLayout.height)
            listOf(card.binding.text, card.binding.subtext).forEach { assertTrue(it.text.isNotEmpty() && it.width > card.width / 2) }
        }
    }

    /** A finger's tap at the middle of view, dispatched to the window's root. */
    private fun tap(activity: MainActivity, view: View) {
        // The tap point is the view's top-left in window coordinates plus half its width and
        // height. The events go to the decor view so that they pass through the normal touch
        // dispatch.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP have the same time, so the gesture is a tap rather than a long press.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theMainScreenShowsItsCardsAndATapTogglesTheVpnAndOpensTheProxyAndProfiles() {
        activeProfile("mode: rule\nproxies:\n  - {name: a, type: socks5, server: example.org, port: 1080}\n")
        // With a null prepare result, VpnService.prepare returns null, so starting the VPN needs
        // no consent screen.
        ShadowVpnService.setPrepareResult(null)

        val (activity, binding) = open()
        val status = { binding.statusCard.binding.text.text.toString() }
        waitFor { status().takeIf { it == activity.getString(R.string.stopped) } }
        idle()
        assertEquals(activity.getString(R.string.status), binding.actionCard.binding.text.text.toString())
        // Three cards show while the VPN is stopped and four once it runs.
        assertCardsShown(binding, 3)

        tap(activity, binding.statusCard)
        val start = nextStarted({ shadowOf(app).nextStartedService }, ClashVpnService::class.java)
        // Robolectric only records startService calls, so the test builds the service from the
        // captured intent and starts it itself.
        Robolectric.buildService(ClashVpnService::class.java, start).create().startCommand(0, 1)
        waitFor { status().takeIf { it == activity.getString(R.string.running) } }
        // One proxy is found, which matches the single proxy in the active profile.
        waitFor { binding.actionCard.binding.subtext.text.toString().takeIf { it == activity.getString(R.string.format_proxy_found, 1) } }
        assertEquals(activity.getString(R.string.format_traffic_forwarded, "0 B"), binding.statusCard.binding.subtext.text.toString())
        idle()
        assertCardsShown(binding, 4)
        tap(activity, binding.proxyCard)
        nextStarted({ shadowOf(app).nextStartedActivity }, ProxyActivity::class.java)

        tap(activity, binding.statusCard)
        waitFor { status().takeIf { it == activity.getString(R.string.stopped) } }

        idle()
        tap(activity, binding.profileCard)
        nextStarted({ shadowOf(app).nextStartedActivity }, ProfilesActivity::class.java)
    }

    @Test
    fun markupWithTwoLinksShowsEachLinkOnceBetweenItsText() {
        // Each @Text::link becomes Text with a LinkSpan that holds the link. An @ with no :: after
        // it stays as plain text.
        val text = SpannableTextRenderer().parseMarkup("see @A::1 and @B::2 now").builder
        assertEquals("see A and B now", text.toString())
        val links = text.getSpans(0, text.length, LinkSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("A" to "1", "B" to "2"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) to it.link })
        assertEquals("mail @ home", SpannableTextRenderer().parseMarkup("mail @ home").builder.toString())
    }

    @Test
    fun theSettingsTabOpensTheAppSettings() {
        val (activity, _) = open()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_settings
        val home = waitFor { activity.findViewById<View>(android.R.id.content).binding<DesignSettingHomeBindingImpl>() }
        // The version label shows the cached session id after "Version: ".
        assertEquals("Version: " + AppConfig.cachedSessionId, home.versionLabel.text.toString())
        home.appSettingLabel.performClick()
        nextStarted({ shadowOf(app).nextStartedActivity }, AppSettingsActivity::class.java)
    }
}
