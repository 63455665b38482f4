/*
 * Robolectric tests of the file browser for a file profile. open() saves a new profile, writes
 * config.yaml and a sub folder holding c.txt into its directory, and starts the browser with the
 * profile's id as the intent data. The helpers then lay out the list, click rows, choose items
 * from an entry's more sheet and answer name dialogs or document pickers. The tests cover listing
 * a folder and opening a sub folder, renaming a file, importing and exporting through the picker,
 * and refusing bad names.
 */
package com.fenvilor.app.vpn

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.vpndigger.R
import unnamed.Profile
import unnamed.Profiles
import unnamed.setUuidData
import unnamed.toIntent

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FilesActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * open() sets this, and pick reads it, so pick works only after open.
     */
    private lateinit var activity: FilesActivity

    /** A file profile's folder with its profile.json, a config.yaml and a sub-folder holding c.txt, open in the browser. */
    private fun open(): Pair<File, RecyclerView> {
        // The profile's directory is looked up by this random id, so each run gets its own
        // directory.
        val profile = Profile(UUID.randomUUID(), "Home", Profile.ProfileType.File, "", 0)
        Profiles.save(app, profile)
        val root = Profiles.directory(app, profile.uuid)
        File(root, "config.yaml").writeText("mode: rule\n")
        File(root, "sub").mkdir()
        File(root, "sub/c.txt").writeText("c")
        activity = Robolectric.buildActivity(FilesActivity::class.java, FilesActivity::class.toIntent().setUuidData(profile.uuid)).setup().get()
        idle()
        return root to activity.findViewById(R.id.main_list)
    }

    private fun RecyclerView.names(): List<String> {
        // The list is measured unbounded and then laid out at 1000 by 1000 pixels so that its rows
        // get view holders. A row that doesn't fit has no holder, and the !! would throw.
        measure(0, 0)
        layout(0, 0, 1000, 1000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name_view).text.toString() }
    }

    private fun RecyclerView.row(index: Int): View = findViewHolderForAdapterPosition(index)!!.itemView

    /** Chooses item on the more sheet of the list's first entry. */
    private fun onFirst(list: RecyclerView, item: Int) {
        // Each entry has its own action_view button, which opens the sheet. The item is then found
        // in the newest dialog.
        list.row(0).findViewById<View>(R.id.action_view).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(item).performClick()
        idle()
    }

    /** Asks to rename the list's first entry and gives the name dialog. */
    private fun renameFirst(list: RecyclerView): AlertDialog {
        onFirst(list, R.id.rename_view)
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /** Answers the document picker that the sheet's item opened with document. */
    private fun pick(list: RecyclerView, item: Int, document: File) {
        onFirst(list, item)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The result is sent with the picker's own intent so that the activity can match it to
        // that request. The file Uri is the document that was chosen.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        idle()
    }

    private fun AlertDialog.enter(name: String): TextInputLayout {
        val layout = shadowOf(this).view as TextInputLayout
        layout.editText!!.setText(name)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return layout
    }

    @Test
    fun theBrowserListsAFolderOpensItsSubFolderAndRenamesAFile() {
        val (root, list) = open()
        // The entries are listed in name order. profile.json is the file that Profiles.save wrote.
        assertEquals(listOf("config.yaml", "profile.json", "sub"), list.names())

        // Row 2 is sub in that order, so clicking it opens the sub folder.
        list.row(2).performClick()
        idle()
        assertEquals(listOf("c.txt"), list.names())

        renameFirst(list).enter("d.txt")
        assertEquals(listOf("d.txt"), list.names())
        assertEquals("c", File(root, "sub/d.txt").readText())
    }

    @Test
    fun aDocumentIsImportedOverAFileAndTheFileExportedToADocument() {
        val (root, list) = open()
        val documents = File(app.cacheDir, "documents").apply { mkdirs() }
        val picked = File(documents, "picked.yaml").apply { writeText("mode: global\n") }
        pick(list, R.id.import_view, picked)
        // takeIf gives null until config.yaml holds the picked document's text, so the wait lasts
        // until the import has written the file.
        waitFor { File(root, "config.yaml").readText().takeIf { it == "mode: global\n" } }

        val exported = File(documents, "exported.yaml")
        pick(list, R.id.export_view, exported)
        waitFor { exported.takeIf { it.isFile && it.readText() == "mode: global\n" } }
        assertEquals(listOf("config.yaml", "profile.json", "sub"), list.names())
        // The folder still has exactly its three entries, so the export wrote only to the picked
        // document.
        assertEquals(listOf("config.yaml", "profile.json", "sub"), root.list()!!.sorted())
        // Drains the activities the app started. Intents without a component are left out, so this
        // checks that no explicit activity was started.
        assertEquals(emptyList<String>(), generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList())
    }

    @Test
    fun anEmptyOrSlashedNameIsRefused() {
        val (root, list) = open()
        val dialog = renameFirst(list)
        for (name in listOf("", "a/b")) {
            // Both bad names go into the same dialog. Each one has to set the error and leave the
            // dialog showing.
            assertEquals(app.getString(R.string.invalid_file_name), dialog.enter(name).error)
            assertEquals(true, dialog.isShowing)
        }
        // config.yaml is still there, so neither refused name renamed it.
        assertEquals(true, File(root, "config.yaml").exists())
    }
}
