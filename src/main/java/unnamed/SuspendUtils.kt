/*
 * Lets suspend code use the profile service. useProfiles binds it, suspends until the connection
 * hands over its binder, wraps that binder in IProfileManagerProxy for the block, and unbinds in
 * finally, so the binding is dropped whether the block returns or throws.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.fenvilor.app.vpn.service.ProfileService
import kotlinx.coroutines.CompletableDeferred

/** Runs work against the profile service. */
object SuspendUtils {
    /** Binds the profile service, runs block with its IProfileManager, and unbinds. */
    suspend fun <T> useProfiles(block: suspend (IProfileManager) -> T): T {
        val context: Context = AppInstance.application
        // Only onServiceConnected completes this, and the await below suspends until it does, so
        // block runs only once a binder has arrived.
        val bound = CompletableDeferred<IBinder>()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                bound.complete(service)
            }

            // A disconnect is ignored and completes nothing.
            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        context.bindService(Intent(context, ProfileService::class.java), connection, Context.BIND_AUTO_CREATE)
        try {
            return block(IProfileManagerProxy(bound.await()))
        } finally {
            context.unbindService(connection)
        }
    }
}
