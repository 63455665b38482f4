/*
 * Browses and edits the files of one profile. main() loops: each turn it lists the current folder,
 * waits for one request from the FileBrowserView, acts on it, then lists again so the change
 * shows. Every file is addressed by its path relative to the profile directory, which is the id
 * each entry carries. Import and export start a system document picker and then suspend on the
 * picked channel, which onActivityResult fills, so each picker answer goes to the one request
 * waiting for it.
 */
package com.fenvilor.app.vpn

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import unnamed.BaseActivity
import unnamed.ContentCopier
import unnamed.FileBrowserView
import unnamed.FileBrowserView.FileAction
import unnamed.FileEntry
import unnamed.Profile
import unnamed.Profiles

/**
 * A profile's files (the profile's uuid is the intent's data): opens its folders and files,
 * renames, deletes, imports content into and exports its files.
 */
class FilesActivity : BaseActivity<FileBrowserView>() {
    /**
     * Unlimited, so trySend from onActivityResult never fails. A null item means the picker was
     * cancelled or returned no URI.
     */
    private val picked = Channel<Uri?>(Channel.UNLIMITED)

    override suspend fun main() {
        val uuid = UUID.fromString(intent.data!!.schemeSpecificPart)
        val root = Profiles.directory(this, uuid)
        var folder = root
        val screen = FileBrowserView(this)
        // A URL profile's files are replaced by its next update: they are shown, not changed.
        screen.binding.listMode = Profiles.load(this, uuid)?.type == Profile.ProfileType.File
        setContentScreen(screen)

        while (isActive) {
            // The header path is taken from the profile directory's parent, so it begins with that
            // directory's own name. For example, a subfolder "conf" shows as "<root name>/conf".
            screen.binding.listState = folder.toRelativeString(root.parentFile!!)
            // listFiles() returns null for a folder it cannot read, and orEmpty() shows that as an
            // empty list. Sorting by name keeps the order the same from turn to turn.
            screen.adapter.files = folder.listFiles().orEmpty().sortedBy { it.name }.map {
                FileEntry(it.toRelativeString(root), it.name, it.length(), it.lastModified(), it.isDirectory)
            }
            screen.adapter.notifyDataSetChanged()

            when (val action = screen.requests.receive()) {
                is FileAction.OpenDirectory -> folder = File(root, action.file.id)
                is FileAction.OpenFile -> {
                    // The authority must match the FileProvider the app declares. The viewer is
                    // granted read access to this one URI only.
                    val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", File(root, action.file.id))
                    startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                }
                is FileAction.RenameFile -> {
                    val file = File(root, action.file.id)
                    // A null answer from the prompt leaves the file unchanged. The new name stays
                    // in the file's own parent folder.
                    screen.promptFileName(action.file.name)?.let { file.renameTo(File(file.parentFile, it)) }
                }
                is FileAction.DeleteFile -> File(root, action.file.id).deleteRecursively()
                is FileAction.ImportFile -> {
                    startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), IMPORT)
                    // With no target entry, the copy goes into the current folder under the picked
                    // URI's last segment, cut after its last slash.
                    picked.receive()?.let { uri ->
                        val target = action.file?.let { File(root, it.id) } ?: File(folder, uri.lastPathSegment!!.substringAfterLast('/'))
                        // Suspends until the copier resumes the continuation, so the list is
                        // rebuilt only after the copy ends.
                        suspendCoroutineUninterceptedOrReturn<Any?> { ContentCopier.copyContentTo(contentResolver, uri, Uri.fromFile(target), it) }
                    }
                }
                is FileAction.ExportFile -> {
                    startActivityForResult(
                        Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                            .putExtra(Intent.EXTRA_TITLE, action.file.name), EXPORT
                    )
                    picked.receive()?.let { uri ->
                        suspendCoroutineUninterceptedOrReturn<Any?> { ContentCopier.copyContentTo(contentResolver, Uri.fromFile(File(root, action.file.id)), uri, it) }
                    }
                }
                else -> Unit
            }
        }
    }

    @Deprecated("The file pickers answer here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes feed the same channel. This works because the loop waits on only one
        // picker at a time.
        picked.trySend(if (resultCode == RESULT_OK) data?.data else null)
    }

    private companion object {
        const val IMPORT = 1
        const val EXPORT = 2
    }
}
