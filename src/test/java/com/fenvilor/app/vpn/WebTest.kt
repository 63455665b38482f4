package com.fenvilor.app.vpn

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.UrlInterceptClient

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WebTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    @Test
    fun theWebTabLoadsTheServersPageWhenSelected() {
        PrefsHolder.server.set("http://127.0.0.1:8123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_web
        idle()
        val web = activity.findViewById<View>(android.R.id.content).webViews().single()
        assertEquals("http://127.0.0.1:8123/web", shadowOf(web).lastLoadedUrl)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun linksAreRoutedByType() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val router = CommandRouter.getInstance(activity)
        val client = UrlInterceptClient()
        val web = WebView(activity)

        assertTrue(client.shouldOverrideUrlLoading(web, request("vpn-config://install-config?url=x")))
        assertEquals("vpn-config://install-config?url=x", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://127.0.0.1/page?!outside")))
        assertEquals("http://127.0.0.1/page", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(client.shouldOverrideUrlLoading(web, request("http://127.0.0.1/page")))
        assertNull(shadowOf(app).nextStartedActivity)

        router.openLink(1, "org.vpndigger")
        val store = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("market://details?id=org.vpndigger", store.dataString)
    }

    @Test
    fun theWebDialogOpensFromTheScriptAndClosesWithBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val router = CommandRouter.getInstance(activity)
        val encoded = Base64.encodeToString("http://127.0.0.1/help".toByteArray(), Base64.DEFAULT)
        router.JsBridge().Invoke(5, encoded)
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val web = shadowOf(dialog).view as WebView
        assertEquals("http://127.0.0.1/help", shadowOf(web).lastLoadedUrl)

        // Nothing to go back to in the page: the back key is the dialog's.
        assertFalse(web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
    }
}
