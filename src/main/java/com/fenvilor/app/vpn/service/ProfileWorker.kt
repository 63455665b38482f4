/*
 * Refreshes, in the background, the profiles whose update interval has run out, then sets an alarm
 * for the next one. Each start launches a coroutine on the IO dispatcher. The coroutine runs the
 * companion run() loop, logs any failure that escapes it, schedules the next alarm and stops for
 * its own start id. A profile's due time is its configuration file's modification time plus its
 * interval in minutes. A successful fetch rewrites the file and a failed one touches it, so either
 * way the next attempt moves one interval later. run() works on its continuation directly, and
 * that object keeps the list index across suspensions.
 */
package com.fenvilor.app.vpn.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CoroutineUtilsKt
import unnamed.ProfileWorkerRunContinuation
import unnamed.Profiles

/**
 * Updates, in the background, each profile whose update interval (minutes) has passed since its
 * configuration was last fetched or tried, then sets an alarm for the next one due.
 */
class ProfileWorker : Service(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        launch {
            try {
                // The coroutine's own continuation is passed to run(). If an update suspends,
                // run() returns COROUTINE_SUSPENDED and is called again through that continuation
                // when the update resumes.
                suspendCoroutineUninterceptedOrReturn<Any?> { run(this@ProfileWorker, null, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs whether or not the loop threw, so an alarm is always set before the service
            // stops.
            scheduleNext()
            // stopSelf(startId) ends the service only if no later start has arrived, so
            // overlapping starts each finish their run.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /** When the next profile is due, this service runs again. */
    private fun scheduleNext() {
        // Profiles with no interval are left out, and with none left no alarm is set. The earliest
        // due time wins: a profile fetched at time T with interval 30 is due at T + 1,800,000 ms.
        val next = Profiles.all(this).filter { it.interval > 0 }.minOfOrNull { dueAt(it.uuid, it.interval) } ?: return
        val alarms = getSystemService(AlarmManager::class.java)
        val pending = PendingIntent.getService(this, 0, Intent(this, ProfileWorker::class.java), PendingIntent.FLAG_IMMUTABLE)
        // RTC does not wake the device, and a due time already past fires at once.
        alarms.set(AlarmManager.RTC, next, pending)
    }

    /**
     * lastModified() is 0 for a missing file, so a profile with no stored configuration is due at
     * once.
     */
    private fun dueAt(uuid: java.util.UUID, intervalMinutes: Long) =
        Profiles.configFile(this, uuid).lastModified() + intervalMinutes * 60_000

    companion object {
        /** Updates every due profile in turn; the continuation keeps which one it is at. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun run(worker: ProfileWorker, unused: Any?, completion: Continuation<*>): Any? {
            // The high bit of resultFlags marks a resumption. When it is set on a continuation of
            // this class, the bit is cleared and that continuation is reused with its saved index.
            // Otherwise a new continuation wraps completion.
            val continuation = if (completion is ProfileWorkerRunContinuation && completion.resultFlags and Int.MIN_VALUE != 0) {
                completion.resultFlags -= Int.MIN_VALUE
                completion
            } else {
                ProfileWorkerRunContinuation(worker, completion as Continuation<in ProfileWorkerRunContinuation>).also { it.worker = worker }
            }
            CoroutineUtilsKt.throwOnFailure(continuation.savedInput)
            val profiles = Profiles.all(worker)
            while (continuation.index < profiles.size) {
                val profile = profiles[continuation.index++]
                // The index has already advanced, so a profile skipped here, with no interval or a
                // due time still ahead, is not looked at again in this run.
                if (profile.interval <= 0 || worker.dueAt(profile.uuid, profile.interval) > System.currentTimeMillis()) continue
                continuation.record = profile
                val update: suspend () -> Unit = {
                    try {
                        ProfileManagerImpl(worker).update(profile.uuid)
                    } catch (e: Exception) {
                        // The next try is one interval after this one; the others go on.
                        AppLogger.error("ProfileWorker", "Updating ${profile.name} failed", e)
                        Profiles.configFile(worker, profile.uuid).setLastModified(System.currentTimeMillis())
                    }
                }
                // The update completes into run()'s own continuation. If it suspends, run()
                // returns at once, and when it resumes run() is re-entered and goes on from the
                // saved index.
                val value = update.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
                if (value === COROUTINE_SUSPENDED) return value
            }
            return Unit
        }
    }
}
