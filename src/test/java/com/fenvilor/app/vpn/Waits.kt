package com.fenvilor.app.vpn

import android.os.Looper
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Profile
import unnamed.Profiles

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

/** Saves a file profile named Home with config as its configuration and makes it the active one. */
fun activeProfile(config: String): Profile {
    val app = RuntimeEnvironment.getApplication()
    val profile = Profile(UUID.randomUUID(), "Home", Profile.ProfileType.File, "", 0)
    Profiles.save(app, profile)
    Profiles.configFile(app, profile.uuid).writeText(config)
    Profiles.setActive(app, profile)
    return profile
}
