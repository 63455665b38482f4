/*
 * Edits one profile's name, source and update interval. onCreate loads the profile named by the
 * intent's data and closes when there is none. save() builds a new Profile from the fields and
 * launches verifyAndCommit, a hand-written state machine over VerifyAndCommitContinuation. It
 * refuses a blank name or source; otherwise it commits through the profile service while
 * showProgress reports each step. The screen closes only on true; a refusal or an exception is
 * shown in the status line.
 */
package com.fenvilor.app.vpn

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.vpndigger.R
import unnamed.CoroutineUtilsKt
import unnamed.FetchResult
import unnamed.Profile
import unnamed.Profiles
import unnamed.PropertiesController
import unnamed.SuspendUtils
import unnamed.VerifyAndCommitContinuation
import unnamed.commitCoroutine

/**
 * Edits a profile (its data is the profile's UUID) and saves it: the profile is patched, then
 * committed, with the commit's steps shown as they come.
 */
class PropertiesActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * Assigned only after a successful load. Each save replaces it with the edited copy, which
     * verifyAndCommit reads.
     */
    lateinit var profile: Profile

    private lateinit var nameView: EditText
    private lateinit var sourceView: EditText
    private lateinit var intervalView: EditText
    private lateinit var statusView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.design_properties)
        nameView = findViewById(R.id.name_view)
        sourceView = findViewById(R.id.source_view)
        intervalView = findViewById(R.id.interval_view)
        statusView = findViewById(R.id.status_view)
        // A missing data part or no stored profile closes the screen. UUID.fromString throws on
        // text that is not a UUID.
        val uuid = intent.data?.schemeSpecificPart?.let { UUID.fromString(it) }
        val loaded = uuid?.let { Profiles.load(this, it) }
        if (loaded == null) {
            finish()
            return
        }
        profile = loaded
        nameView.setText(loaded.name)
        sourceView.setText(loaded.source)
        intervalView.setText(loaded.interval.toString())
        findViewById<Button>(R.id.save_view).setOnClickListener { save() }
    }

    private fun save() {
        val edited = profile
        // The uuid and type are kept from the loaded profile. An interval that is not a whole
        // number is saved as 0, so "abc" or "" both give 0L.
        profile = Profile(edited.uuid, nameView.text.toString(), edited.type, sourceView.text.toString(),
            intervalView.text.toString().toLongOrNull() ?: 0L)
        launch {
            try {
                val saved = suspendCoroutineUninterceptedOrReturn<Any?> { verifyAndCommit(this@PropertiesActivity, null, it) }
                // False means the name or source was blank.
                if (saved == true) finish() else statusView.setText(R.string.profile_incomplete)
            } catch (e: Exception) {
                statusView.text = e.message
            }
        }
    }

    fun showProgress(step: FetchResult) {
        // For step 3 of 5, the format string gets the step's action, 3 and 5.
        statusView.text = getString(R.string.format_commit_step, step.action, step.progress, step.max)
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Checks the edited profile has a name and a source (false when not), then patches and
         * commits it through the profile service; true once it is saved.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun verifyAndCommit(activity: PropertiesActivity, unused: Any?, completion: Continuation<*>): Any? {
            // A set top bit marks re-entry of the same call on resumption: the bit is cleared and
            // the stored continuation is reused.
            val continuation = if (completion is VerifyAndCommitContinuation && completion.resultState and Int.MIN_VALUE != 0) {
                completion.resultState -= Int.MIN_VALUE
                completion
            } else {
                VerifyAndCommitContinuation(activity, completion as Continuation<in VerifyAndCommitContinuation>)
            }
            if (continuation.resultState == 0) {
                CoroutineUtilsKt.throwOnFailure(continuation.result)
                val profile = activity.profile
                // Returns false before any commit starts, so an incomplete profile is never sent.
                if (profile.name.isBlank() || profile.source.isBlank()) return false
                continuation.activityRef = activity
                // Keeps the profile under commit in the continuation, so it survives suspension.
                continuation.profileState = profile
                continuation.resultState = 1
                val commit: suspend () -> Unit = {
                    SuspendUtils.useProfiles { manager ->
                        commitCoroutine(PropertiesController(activity), manager) { step -> activity.showProgress(step) }
                    }
                }
                val value = commit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
                // On suspension the marker is returned. On resumption at state 1 this block is
                // skipped and the commit's outcome is checked below.
                if (value === COROUTINE_SUSPENDED) return value
            }
            // A failed commit is rethrown here, and save() then shows its message in the status
            // line.
            CoroutineUtilsKt.throwOnFailure(continuation.result)
            return true
        }
    }
}
