/*
 * Runs ProfileWorker under Robolectric against a local HTTP server that serves a short YAML body
 * on one path and answers 404 on another. Three URL profiles are saved with old config files, the
 * service is started, and the main looper is pumped until an alarm shows up. The test then checks
 * that only the due profile's file was rewritten and that the next alarm lies in the future.
 */
package com.fenvilor.app.vpn.service

import android.app.AlarmManager
import android.os.Looper
import com.fenvilor.app.vpn.MainApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Profile
import unnamed.Profiles

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileWorkerTest {
    @Test
    fun onlyProfilesWhoseIntervalHasPassedAreFetchedAgainPastOneThatFailsAndTheNextRunIsScheduledAhead() {
        // Port 0 lets the system pick a free port, read back through server.address.port when the
        // URLs are built; a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/p.yaml") { ex ->
            val body = "mode: rule\n".toByteArray()
            // Content-Length is the body's exact size, so the client reads just "mode: rule\n".
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        server.createContext("/missing") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // The shadow lets the test read scheduled alarms without waiting for any to fire.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val source = "http://127.0.0.1:${server.address.port}/p.yaml"
        // Fetched two minutes ago: a 1-minute interval is due, a 10-minute one is not; Broken, due
        // and first by name, answers 404.
        val broken = Profile(UUID.randomUUID(), "Broken", Profile.ProfileType.Url, source.replace("/p.yaml", "/missing"), 1)
        val due = Profile(UUID.randomUUID(), "Due", Profile.ProfileType.Url, source, 1)
        val fresh = Profile(UUID.randomUUID(), "Fresh", Profile.ProfileType.Url, source, 10)
        // "mode: old\n" marks a file that no fetch has touched; the backdated modification time is
        // the only age the test gives each profile.
        for (profile in listOf(broken, due, fresh)) {
            Profiles.save(app, profile)
            Profiles.configFile(app, profile.uuid).apply {
                writeText("mode: old\n")
                setLastModified(System.currentTimeMillis() - 120_000)
            }
        }

        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        Robolectric.buildService(ProfileWorker::class.java).create().startCommand(0, 1)
        // The loop waits at most 300 rounds of 10 ms plus idling and never fails by itself; if no
        // alarm appears, the !! in the last assertion throws.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (alarms.peekNextScheduledAlarm() != null) break
            Thread.sleep(10)
        }
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0)

        // Due is rewritten even though Broken answered 404, so one failed fetch does not stop the
        // rest.
        assertEquals("mode: rule\n", Profiles.configFile(app, due.uuid).readText())
        assertEquals("mode: old\n", Profiles.configFile(app, fresh.uuid).readText())
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime > System.currentTimeMillis())
    }
}
