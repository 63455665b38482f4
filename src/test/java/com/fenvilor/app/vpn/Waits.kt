package com.fenvilor.app.vpn

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until value gives something (the app's work on other threads may come back meanwhile). */
fun <T : Any> waitFor(value: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Runs the main looper a little, for the work a click starts. */
fun idle() = repeat(30) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(5)
}
