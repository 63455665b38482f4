package unnamed

import android.os.IBinder
import android.os.Parcel

/** What the VPN service answers over binder (descriptor com.fenvilor.app.vpn.service.remote.IClashManager). */
interface IClashManager {
    fun getStatus(): ClashState
    fun getUptime(): Long
    fun listGroups(configured: Boolean): List<String>
    fun loadProfile(name: String?, urlSchemeType: Profile.ProfileType): Profile
    fun getRuntimeConfig(): ClashConfig
    fun getTrafficStats(): TrafficInfo
    fun hasPermission(packageName: String?, feature: String?): Boolean
    suspend fun healthCheck(name: String?)
    suspend fun update(type: ProviderInfo.Type, name: String?)
    fun queryOverride(profileKind: Profiles.Kind): ConfigurationOverride
    fun patchOverride(profileKind: Profiles.Kind, profile: ConfigurationOverride)
    fun clearOverride(profileKind: Profiles.Kind)
    fun registerCallback(callback: IClashCallback?)
    fun getConfigValue(name: Int, path: String? = null): String?
    fun getLogLine(page: Int, searchQuery: String?): String
    fun queryProviders(): List<ProviderInfo>
}

/** A listener the screens register with the service. */
interface IClashCallback

/** A local callback sent over binder. */
class ClashManagerCallbackBinder(val callback: IClashCallback) : android.os.Binder(), IClashCallback

/** A callback registered from another process. */
class ClashCallbackProxy(val binder: IBinder?) : IClashCallback

/** Whether the engine runs, and on which profile. */
class ClashState(@JvmField val running: Boolean, @JvmField val profileName: String?) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelEncoder(parcel).run {
            encodeBoolean(running)
            encodeNullableString(profileName)
        }
    }

    object Serializer {
        fun decode(decoder: ParcelDecoder): Any = ClashState(decoder.decodeBoolean(), decoder.decodeNullableString())
    }
}

/** Bytes the engine sent and received. */
class TrafficInfo(@JvmField val upload: Long, @JvmField val download: Long) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelEncoder(parcel).run {
            encodeLong(upload)
            encodeLong(download)
        }
    }

    object Serializer {
        fun decode(decoder: ParcelDecoder): Any = TrafficInfo(decoder.decodeLong(), decoder.decodeLong())
    }
}

/** The configuration text the engine runs. */
class ClashConfig(@JvmField val content: String) {
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }
}

/** Reads values from a Parcel in the order ParcelEncoder wrote them. */
open class ParcelDecoder(private val parcel: Parcel) {
    fun decodeBoolean(): Boolean = parcel.readInt() != 0
    fun decodeInt(): Int = parcel.readInt()
    fun decodeLong(): Long = parcel.readLong()
    fun decodeString(): String = parcel.readString()!!
    fun decodeNullableString(): String? = if (parcel.readInt() != 0) parcel.readString() else null
}

/** Writes values to a Parcel for ParcelDecoder. */
class ParcelEncoder(private val parcel: Parcel) {
    fun encodeBoolean(value: Boolean) = parcel.writeInt(if (value) 1 else 0)
    fun encodeInt(value: Int) = parcel.writeInt(value)
    fun encodeLong(value: Long) = parcel.writeLong(value)
    fun encodeString(value: String) = parcel.writeString(value)
    fun encodeNullableString(value: String?) {
        parcel.writeInt(if (value != null) 1 else 0)
        if (value != null) parcel.writeString(value)
    }
}

/** Sends and answers the transactions of the suspending methods. */
object TransactionHelper {
    suspend fun transact(binder: IBinder, code: Int, data: Parcel, reply: Parcel) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            binder.transact(code, data, reply, 0)
        }
    }

    /** Runs block to its end; a failure goes back to the caller as its message. */
    fun runTransaction(data: Parcel, reply: Parcel, block: suspend (Parcel) -> Unit) {
        try {
            kotlinx.coroutines.runBlocking { block(reply) }
        } catch (e: Exception) {
            reply.writeException(IllegalStateException(e.message, e))
        }
    }
}

/** Reads a list that a ParcelableListBinder serves, page by page (code 10: start, count). */
fun <T> readParcelableList(binder: IBinder, creator: android.os.Parcelable.Creator<T>): List<T> {
    val result = ArrayList<T>()
    while (true) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInt(result.size)
            data.writeInt(PAGE_SIZE)
            binder.transact(10, data, reply, 0)
            val count = reply.readInt()
            repeat(count) { result.add(creator.createFromParcel(reply)) }
            if (count < PAGE_SIZE) return result
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

private const val PAGE_SIZE = 50
