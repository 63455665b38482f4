/*
 * Tests the update check the main screen makes at start. A newer version answered by the server
 * shows a dialog whose OK button downloads the package into the app's downloads folder; an older
 * version or an error answer shows nothing. A loopback server answers /v1/v with whatever answer
 * holds and also serves a small package file. check sets answer and the app's server preference
 * before building the activity, then polls for the dialog fragment.
 */
package com.fenvilor.app.vpn

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.vpndigger.R
import unnamed.PrefsHolder
import unnamed.UpdateDialogFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The status and body of the next /v1/v answer. The default 500 with an empty body is a failed
     * check.
     */
    private var answer = 500 to ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1/v") { ex ->
            val body = answer.second.toByteArray()
            // An empty body is sent as length -1, so a 500 with "" carries only headers.
            ex.sendResponseHeaders(answer.first, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) ex.responseBody.write(body)
            ex.close()
        }
        createContext("/app-2.0.4.apk") { ex ->
            val body = "APK".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    /** Opens the main screen and gives the update dialog it shows, if any, once the check has answered. */
    private fun check(status: Int, body: String): Pair<MainActivity, UpdateDialogFragment?> {
        answer = status to body
        // Must be set before the activity is built, because the check runs during start-up against
        // this address.
        PrefsHolder.server.set(base)
        // The flag is class-level state that outlives any activity, so it is cleared before each
        // check, including the second check in the same test.
        UpdateDialogFragment.isShowing = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog is found by its "update_dialog" tag; it stays null until the check has
            // answered and shown it.
            val dialog = activity.supportFragmentManager.findFragmentByTag("update_dialog") as UpdateDialogFragment?
            if (dialog != null) return activity to dialog
            Thread.sleep(10)
        }
        return activity to null
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloadedToTheDownloadFolder() {
        // v is compared as a number: 204 is offered here, while 203 in the other test is not. n is
        // the version name shown in the title, u the download url, and m the text shown as the
        // update information.
        val (activity, dialog) = check(200, """{"v": 204, "n": "2.0.4", "u": "$base/app-2.0.4.apk", "m": "Fixes"}""")
        val view = dialog!!.requireView()
        assertEquals("是否升级到2.0.4版本？", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Fixes", view.findViewById<TextView>(R.id.tv_update_info).text.toString())

        // The permission is granted before OK is pressed, because the download writes to external
        // storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        view.findViewById<TextView>(R.id.btn_ok).performClick()
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-2.0.4.apk")
        // Gives the download up to 300 rounds and returns as soon as the file holds the served
        // "APK" bytes.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (file.exists() && file.readText() == "APK") return
            Thread.sleep(10)
        }
        throw AssertionError("not downloaded to $file")
    }

    @Test
    fun anOlderVersionOrAFailedAnswerShowsNothing() {
        assertNull(check(200, """{"v": 203, "n": "2.0.3", "u": "$base/app-2.0.3.apk"}""").second)
        // A 500 answer with no body shows no dialog either.
        assertNull(check(500, "").second)
    }
}
