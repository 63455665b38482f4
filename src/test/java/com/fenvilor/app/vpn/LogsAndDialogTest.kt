/*
 * Robolectric tests of the crash screen and of the dialog activity. The first test writes a log
 * line, passes an exception to the default uncaught handler, builds the activity that the handler
 * started and polls that activity's log view. The second passes a view to the dialog activity
 * through the static pending action and checks that only the first activity built after that shows
 * it.
 */
package com.fenvilor.app.vpn

import android.app.Activitty
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.vpndigger.R

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LogsAndDialogTest {
    @Test
    fun aCrashOpensTheCrashScreenWithTheAppsLogAndVersion() {
        Log.w("VPN", "connection lost to example.org")
        // The installed handler is called directly instead of throwing, so the test thread keeps
        // running. The !! fails if no handler is installed.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(AppCrashedActivity::class.java, start).setup().get()
        val logs = activity.findViewById<TextView>(R.id.logs_view)
        // Idles the main looper 300 times in all. It sleeps 10 ms after each pass whose text has
        // no "App version" yet, which is at most about 3 seconds of waiting.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (logs.text.contains("App version")) return@repeat
            Thread.sleep(10)
        }
        assertTrue(logs.text.contains("connection lost to example.org"))
        assertTrue(logs.text.contains("java.lang.IllegalStateException: boom"))
        assertTrue(logs.text.contains("versionName = 2.0.3 versionCode = 203"))
    }

    @Test
    fun theDialogActivityShowsAHandedOverViewOnce() {
        val content = TextView(RuntimeEnvironment.getApplication()).apply { text = "Hello" }
        Activitty.pendingAction = Activitty.Action(content).apply { action = 2 }
        val first = Robolectric.buildActivity(Activitty::class.java).setup().get()
        assertEquals(content, first.findViewById<FrameLayout>(R.id.dialogframe).getChildAt(0))

        val second = Robolectric.buildActivity(Activitty::class.java).setup().get()
        // The second activity has no dialogframe, so the pending action is used up by the first
        // one.
        assertNull(second.findViewById(R.id.dialogframe))
    }
}
