package unnamed

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import java.util.UUID

/** The stored profiles, as the service manages them over binder (descriptor …service.remote.IProfileManager). */
interface IProfileManager {
    suspend fun create(type: Profile.ProfileType, name: String, description: String = ""): UUID
    suspend fun clone(uuid: UUID): UUID
    suspend fun commit(uuid: UUID, listener: ProfileListener?)
    suspend fun release(uuid: UUID)
    suspend fun delete(uuid: UUID)
    suspend fun patch(uuid: UUID, name: String, description: String, timestamp: Long)
    suspend fun update(uuid: UUID)
    suspend fun queryByUUID(uuid: UUID): Profile?
    suspend fun queryAll(): List<Profile>
    suspend fun queryActive(): Profile?
    suspend fun setActive(profile: Profile)

    /** Names a new profile and gives it its source: patch under the name importers call. */
    suspend fun addProfile(uuid: UUID, name: String, url: String, interval: Long) = patch(uuid, name, url, interval)
}

/** Hears how a commit goes (the IFetchObserver). */
interface ProfileListener {
    @Throws(RemoteException::class)
    fun onFetched(item: FetchResult)
}

/** A listener in the process that asked for the commit. */
class ProfileListenerProxy(private val binder: IBinder?) : ProfileListener {
    override fun onFetched(item: FetchResult) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IFetchObserver")
            item.writeTo(ParcelEncoder(data))
            binder?.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

/** A step of a commit: what is being done, and how far it got of max. */
class FetchResult(@JvmField val action: String, @JvmField val progress: Int, @JvmField val max: Int) : Parcelable {
    fun writeTo(encoder: ParcelEncoder) {
        encoder.encodeString(action)
        encoder.encodeInt(progress)
        encoder.encodeInt(max)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeTo(ParcelEncoder(parcel))

    override fun describeContents() = 0

    object Parceler {
        fun readFrom(decoder: ParcelDecoder): Any = FetchResult(decoder.decodeString(), decoder.decodeInt(), decoder.decodeInt())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FetchResult> {
            override fun createFromParcel(parcel: Parcel) = Parceler.readFrom(ParcelDecoder(parcel)) as FetchResult
            override fun newArray(size: Int) = arrayOfNulls<FetchResult>(size)
        }
    }
}
