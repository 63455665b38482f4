/*
 * Offers two buttons, each of which launches a coroutine that creates a profile of the chosen type
 * through the profile service. The coroutine then opens the properties screen for the new profile
 * and finishes. launchProperties does this as a hand-written state machine over
 * NewProfileLaunchContinuation. Cancelling the MainScope in onDestroy stops any creation still
 * pending.
 */
package com.fenvilor.app.vpn

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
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
import unnamed.NewProfileLaunchContinuation
import unnamed.Profile
import unnamed.SuspendUtils
import unnamed.setUuidData
import unnamed.toIntent

/** Starts a new profile from a URL or a file, and opens its properties. */
class NewProfileActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.design_new_profile)
        findViewById<Button>(R.id.url_view).setOnClickListener { start(Profile.ProfileType.Url) }
        findViewById<Button>(R.id.file_view).setOnClickListener { start(Profile.ProfileType.File) }
    }

    private fun start(type: Profile.ProfileType) {
        // The coroutine runs in the activity's MainScope, so onDestroy's cancel() also ends it.
        launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { launchProperties(this@NewProfileActivity, type, it) }
        }
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    companion object {
        /** Creates a new profile of type (a Profile.ProfileType), opens its properties and closes. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun launchProperties(activity: NewProfileActivity, type: Any?, completion: Continuation<*>): Any? {
            // A set top bit marks re-entry of the same call on resumption: the bit is cleared and
            // the saved continuation is reused. Any other completion gets a fresh continuation
            // wrapping it.
            val continuation = if (completion is NewProfileLaunchContinuation && completion.resultState and Int.MIN_VALUE != 0) {
                completion.resultState -= Int.MIN_VALUE
                completion
            } else {
                NewProfileLaunchContinuation(activity, completion as Continuation<in NewProfileLaunchContinuation>)
            }
            // State 0 is the first entry: it records the activity, moves to state 1 and starts the
            // creation. On resumption at state 1 this block is skipped and the stored result is
            // read instead.
            if (continuation.resultState == 0) {
                CoroutineUtilsKt.throwOnFailure(continuation.result)
                continuation.activityRef = activity
                continuation.resultState = 1
                val create: suspend () -> Any = {
                    SuspendUtils.useProfiles { it.create(type as Profile.ProfileType, activity.getString(R.string.new_profile)) }
                }
                val value = create.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any>)
                // If the creation suspends, the marker goes back to the caller, and this method is
                // entered again once the result is ready.
                if (value === COROUTINE_SUSPENDED) return value
                continuation.result = value
            }
            CoroutineUtilsKt.throwOnFailure(continuation.result)
            // The creation's result is the new profile's UUID, which becomes the properties
            // screen's data.
            activity.startActivity(PropertiesActivity::class.toIntent().setUuidData(continuation.result as java.util.UUID))
            activity.finish()
            return Unit
        }
    }
}
