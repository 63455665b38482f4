/*
 * Tests the providers screen against a running engine service. It checks that the active
 * configuration's proxy provider and rule provider are listed, and what a row's summary shows
 * after an update that succeeds or that the engine refuses. open writes the configuration as the
 * active profile, starts the service, then waits until the list has laid out both rows.
 */
package com.fenvilor.app.vpn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvilor.app.vpn.service.ClashVpnService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.vpndigger.R
import unnamed.ClashCore

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProvidersActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs a configuration with a proxy and a rule provider and opens the providers screen on it. */
    private fun open(): RecyclerView {
        // One file-type provider of each kind, so the list holds exactly two rows: remote first,
        // then ads.
        activeProfile("proxy-providers:\n  remote: {type: file, path: ./r.yaml}\nrule-providers:\n  ads: {type: file, path: ./a.yaml}\n")
        Robolectric.buildService(ClashVpnService::class.java).create().startCommand(0, 1)
        val activity = Robolectric.buildActivity(ProvidersActivity::class.java).setup().get()
        // Each poll forces measure and layout, because without a window no rows are bound. Waiting
        // for childCount 2 ensures both rows exist before the tests read them.
        return waitFor {
            activity.findViewById<RecyclerView?>(R.id.content_layout)?.takeIf {
                it.measure(0, 0)
                it.layout(0, 0, 1000, 1000)
                it.childCount == 2
            }
        }
    }

    /**
     * The !! requires the row to be laid out already, which open ensures.
     */
    private fun RecyclerView.row(index: Int): View = findViewHolderForAdapterPosition(index)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theProvidersAreListedAndAnUpdateShowsRecently() {
        val list = open()
        assertEquals(listOf("remote", "ads"), (0..1).map { list.row(it).text(R.id.name_view) })
        assertEquals(listOf("Proxy", "Rule"), (0..1).map { list.row(it).text(R.id.summary_view) })

        list.row(1).performClick()
        // A successful update sets the summary to the kind, a middle dot, then the recently
        // string, for example "Rule · " followed by that text.
        waitFor { list.row(1).text(R.id.summary_view).takeIf { it == "Rule · " + app.getString(R.string.recently) } }
    }

    @Test
    fun anUpdateTheEngineRefusesShowsTheFailure() {
        val list = open()
        // The running configuration no longer names the listed providers.
        ClashCore.start("Home", "mode: rule\n", null)

        // The engine now runs a configuration without remote, so updating it fails. The summary
        // switches to update_failed and a toast names the provider.
        list.row(0).performClick()
        waitFor { list.row(0).text(R.id.summary_view).takeIf { it == "Proxy · " + app.getString(R.string.update_failed) } }
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("Updating remote failed: "))
    }
}
