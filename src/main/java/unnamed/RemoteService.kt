package unnamed

import android.os.IBinder

/** The bound VPN service, as the screens call it. */
class RemoteService(binder: IBinder) {
    val clash: IClashManager = ClashManagerProxy(binder)
}

/** Runs block on the VPN service's IClashManager, once the service is connected. */
suspend fun <T> withClash(block: suspend IClashManager.() -> T): T =
    RemoteRunner.instance.binder.await().serviceFlow.await().clash.block()
