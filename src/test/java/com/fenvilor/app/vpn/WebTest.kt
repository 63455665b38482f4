/*
 * Tests the web tab and the script-driven web dialog. It checks that the server's page loads, that
 * tapped links are routed by scheme and marker, that script command 98 stores values into named
 * preferences, and the dialog's loading, single reload and back behaviour. webTab resets the
 * router singleton and points the server preference at a fixed loopback address before building
 * the main activity. request fakes a WebResourceRequest so that WebViewClient callbacks can be
 * called directly. Tests drain started activities first so that each check reads an intent caused
 * by the call just made.
 */
package com.fenvilor.app.vpn

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.vpndigger.R
import unnamed.CommandRouter
import unnamed.PrefsHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WebTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects every WebView below a view, depth first.
     */
    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    /** Starts the app fresh (the router not yet handed a screen) and selects the web tab. */
    private fun webTab(): WebView {
        // With the instance cleared, the main activity gets a fresh router, not one bound to an
        // earlier screen.
        CommandRouter.instance = null
        PrefsHolder.server.set("http://127.0.0.1:8123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_web
        idle()
        // single() also asserts that the tab contains exactly one WebView.
        return activity.findViewById<View>(android.R.id.content).webViews().single()
    }

    @Test
    fun theWebTabLoadsTheServersPageWhenSelected() {
        // The tab loads the server address with /web appended.
        assertEquals("http://127.0.0.1:8123/web", shadowOf(webTab()).lastLoadedUrl)
    }

    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun linksTappedInTheWebTabAreRoutedByType() {
        val web = webTab()
        val client = shadowOf(web).webViewClient
        // count() drains every intent already started, so the loop below reads only its own.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        for ((link, opened) in listOf("vpn-config://install-config?url=x" to "vpn-config://install-config?url=x",
                "http://127.0.0.1/page?!outside" to "http://127.0.0.1/page", "tg://resolve?domain=x" to "tg://resolve?domain=x")) {
            assertTrue(client.shouldOverrideUrlLoading(web, request(link)))
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(opened, started.dataString)
        }
        // A plain server page stays in the web view: the callback returns false and nothing is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(web, request("http://127.0.0.1/page")))
        assertNull(shadowOf(app).nextStartedActivity)

        // The resulting intent wraps the store link in EXTRA_INTENT, with the package id in the
        // details url.
        CommandRouter.getInstance(null).openLink(1, "org.vpndigger")
        val store = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("market://details?id=org.vpndigger", store.dataString)
    }

    @Test
    fun theScriptsCommand98StoresItsValue() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bridge = CommandRouter.getInstance(activity).JsBridge()
        // Command 98 splits its argument on ";:" into a preferences name, a key and a value. Both
        // "@web" and "web" store into the preferences named web, as the assertion below shows.
        bridge.Invoke(98, "@web;:greeting;:hello")
        bridge.Invoke(98, "web;:plain;:yes")
        bridge.Invoke(98, ";:empty;:scope")
        val prefs = app.getSharedPreferences("web", Context.MODE_PRIVATE)
        assertEquals("hello" to "yes", prefs.getString("greeting", null) to prefs.getString("plain", null))
    }

    @Test
    fun theWebDialogOpensFromTheScriptAndClosesWithBack() {
        PrefsHolder.server.set("http://127.0.0.1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val router = CommandRouter.getInstance(activity)
        // Command 5 takes its url Base64 encoded. DEFAULT adds a trailing line break, which the
        // router still decodes to the plain url.
        val encoded = Base64.encodeToString("http://127.0.0.1/help".toByteArray(), Base64.DEFAULT)
        router.JsBridge().Invoke(5, encoded)
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val web = shadowOf(dialog).view as WebView
        assertEquals("http://127.0.0.1/help", shadowOf(web).lastLoadedUrl)
        // Pages from the server get the App interface in the dialog.
        assertNotNull(shadowOf(web).getJavascriptInterface("App"))

        // Only the server's pages load in the dialog; another page opens outside it.
        val client = shadowOf(web).webViewClient
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        // A page from another host opens outside as ACTION_VIEW, while the server's own page loads
        // in the dialog.
        client.shouldOverrideUrlLoading(web, request("http://example.org/x"))
        assertEquals("http://example.org/x", shadowOf(app).nextStartedActivity.dataString)
        client.shouldOverrideUrlLoading(web, request("http://127.0.0.1/more"))
        assertEquals("http://127.0.0.1/more", shadowOf(web).lastLoadedUrl)

        // A failing page is loaded once more, not again and again; a failing part of it is not.
        val failed = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "refused"
        }
        // A subframe error comes first, then two main-frame errors, each followed by a second of
        // looper time so that any delayed reload can run. Only one reload results.
        for (mainFrame in listOf(false, true, true)) {
            client.onReceivedError(web, request("http://127.0.0.1/more", mainFrame), failed)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(1, shadowOf(web).reloadInvocations)

        // Nothing to go back to in the page: the back key is the dialog's.
        assertFalse(web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        // With no page history, back goes to the dialog and closes it.
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)

        // A dialog opened straight on another host's page gets no App interface.
        router.showWebDialog("http://example.org/")
        assertNull(shadowOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as WebView).getJavascriptInterface("App"))
    }
}
