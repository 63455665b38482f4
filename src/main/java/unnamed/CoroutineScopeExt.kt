// The top-level functions that the Kotlin files import from unnamed: a Java class's statics can't
// be imported so. Each calls the Java helper where one exists.
@file:JvmName("CoroutineScopeExtKt")
@file:OptIn(ObsoleteCoroutinesApi::class)

package unnamed

import android.content.ComponentName
import android.content.Intent
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

val CoroutineScope.isScopeActive: Boolean
    get() = CoroutineUtilsKt.isScopeActive(this)

fun createDefaultScope(): CoroutineScope = CoroutineUtilsKt.createDefaultScope()

/** A channel that receives Unit every delayMillis. */
fun createScope(delayMillis: Long): ReceiveChannel<Unit> = ticker(delayMillis)

fun Intent.setUuidData(uuid: UUID): Intent = CoroutineUtilsKt.setUuidData(this, uuid)

fun KClass<*>.toComponentName(): ComponentName = ColorUtils.toComponentName(this)

fun KClass<*>.toIntent(): Intent = ColorUtils.toIntent(this)

val KClass<*>.intent: Intent
    get() = toIntent()
