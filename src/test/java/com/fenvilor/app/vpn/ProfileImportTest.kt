/*
 * Exercises the profile import flow under Robolectric: a vpn-config link is fetched from a local
 * HTTP server, checked, and stored only when the fetch succeeds. A loopback server created with
 * each test instance serves a small configuration at /p.yaml and a bare 404 at /missing.
 * importAndSave opens the import activity on the link, captures the intent it starts, builds the
 * properties screen from that intent and saves there. save polls the main looper because the fetch
 * reports back to it from other threads. Each test then reads the stored profiles back through
 * Profiles.
 */
package com.fenvilor.app.vpn

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.Profiles
import unnamed.setUuidData
import unnamed.toIntent

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileImportTest {
    /**
     * Port 0 lets the system pick a free port, which url reads back from server.address. The
     * server starts while the field is initialized, before any test body runs.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/p.yaml") { ex ->
            val body = "mode: rule\n".toByteArray()
            // The declared length must equal the body size: "mode: rule\n" is 11 bytes.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        createContext("/missing") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        start()
    }
    private val app = RuntimeEnvironment.getApplication()

    /**
     * stop(0) releases the port without waiting for open exchanges. Every test instance has its
     * own server, so each one is stopped here.
     */
    @After
    fun stop() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Imports url as a profile and saves it on its properties screen. */
    private fun importAndSave(path: String): PropertiesActivity {
        val data = Uri.parse("vpn-config://install-config?url=${Uri.encode(url(path))}&type=url&name=Office")
        Robolectric.buildActivity(ExternalImportActivity::class.java, Intent(Intent.ACTION_VIEW, data)).setup()
        var next: Intent? = null
        // The import starts the next screen only after work that returns to the main looper, so
        // the looper is idled until a started intent appears.
        while (next == null) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            // The short sleep gives background threads time to progress between idles.
            Thread.sleep(10)
        }
        // The captured intent is what the import hands on, so building PropertiesActivity from it
        // opens the imported profile's properties.
        return save(Robolectric.buildActivity(PropertiesActivity::class.java, next).setup().get())
    }

    /** Saves on the properties screen and waits until it finishes or shows a fetch error. */
    private fun save(properties: PropertiesActivity): PropertiesActivity {
        properties.findViewById<android.view.View>(R.id.save_view).performClick()
        // This allows at most 300 rounds of about 10 ms. After that the screen is returned in
        // whatever state it is in, and the caller's assertions report the outcome.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // A finishing screen means the save committed. Status text containing "answered" is
            // taken as a fetch that got an error answer from the server.
            if (properties.isFinishing || properties.findViewById<TextView>(R.id.status_view).text.contains("answered")) return properties
            Thread.sleep(10)
        }
        return properties
    }

    @Test
    fun anImportedProfileIsFetchedCheckedAndStoredOnSave() {
        val properties = importAndSave("/p.yaml")
        assertTrue(properties.isFinishing)
        assertEquals(listOf("Office"), Profiles.all(app).map { it.name })
        // The stored configuration file holds exactly the bytes the server sent.
        assertEquals("mode: rule\n", Profiles.configFile(app, Profiles.all(app)[0].uuid).readText())
    }

    @Test
    fun theListShowsASavedProfileAndSelectsAndDeletesIt() {
        importAndSave("/p.yaml")
        val list = Robolectric.buildActivity(ProfilesActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.profile_list)
        // Without a window the RecyclerView lays nothing out, so every poll forces measure and
        // layout until position 0 has a view holder.
        val row = waitFor {
            recycler.measure(0, 0)
            recycler.layout(0, 0, 1000, 1000)
            recycler.findViewHolderForAdapterPosition(0)?.itemView
        }
        assertEquals("Office", row.findViewById<TextView>(R.id.name_view).text)

        row.performClick()
        // takeIf turns a non-matching result into null, so waitFor keeps polling until the click
        // has made Office the active profile.
        waitFor { Profiles.active(app)?.takeIf { it.name == "Office" } }
        waitFor { row.isSelected.takeIf { it } }

        row.findViewById<View>(R.id.action_view).performClick()
        // Item 3 of the row's action dialog is the one that removes the profile, as the list
        // emptying afterwards shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        waitFor { Profiles.all(app).isEmpty().takeIf { it } }
    }

    @Test
    fun aUrlThatAnswers404LeavesTheProfileUncommittedWithTheError() {
        val properties = importAndSave("/missing")
        // After a 404 the screen stays open, shows the status code, and stores no profile.
        assertTrue(!properties.isFinishing)
        assertTrue(properties.findViewById<TextView>(R.id.status_view).text.contains("404"))
        assertEquals(emptyList<String>(), Profiles.all(app).map { it.name })
    }

    @Test
    fun aFailedSaveOfAnExistingProfileLeavesItAsItWas() {
        importAndSave("/p.yaml")
        val stored = Profiles.all(app).single()
        // Reopens the stored profile for editing by putting its uuid into the intent's data.
        val edit = Robolectric.buildActivity(PropertiesActivity::class.java, PropertiesActivity::class.toIntent().setUuidData(stored.uuid)).setup().get()
        edit.findViewById<EditText>(R.id.source_view).setText(url("/missing"))
        assertTrue(save(edit).findViewById<TextView>(R.id.status_view).text.contains("404"))
        // The failed edit leaves the name, the source url and the configuration content exactly as
        // the first save left them.
        assertEquals(listOf("Office" to url("/p.yaml")), Profiles.all(app).map { it.name to it.source })
        assertEquals("mode: rule\n", Profiles.configFile(app, stored.uuid).readText())
    }
}
