/*
 * Client side of a Binder interface: each method packs its arguments into a pooled Parcel, sends
 * it as a numbered transaction through the wrapped IBinder, and unpacks the reply. Every call
 * follows the same order: write the interface token, write the arguments in the order the stub
 * reads them, transact, call readException, then read the result. Both parcels are recycled in
 * finally, so they go back to the pool whether the call succeeds or throws. Most calls block the
 * calling thread, while healthCheck and update suspend through TransactionHelper. Values cross as
 * enum ordinals, presence ints, Parcelables, serializer-decoded objects or a strong binder.
 */
package unnamed

import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

/**
 * Implements IClashManager by forwarding each call across binder; it keeps no state other than
 * binder itself.
 */
class ClashManagerProxy(
    @JvmField val binder: IBinder
) : IClashManager {
    override fun getStatus(): ClashState {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The stub checks this token before reading any arguments, so it has to be the first
            // thing written.
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            // Flag 0 makes this a blocking two-way call. The code 1 must match the stub's code for
            // getStatus, and arguments must be written in the order the stub reads them.
            binder.transact(1, data, reply, 0)
            // The reply starts with a status header written by the remote side; if it reports an
            // exception, that exception is rethrown here, before any result is read.
            reply.readException()
            // The state object is rebuilt by the serializer reading straight from the reply
            // parcel, and the result is cast back to ClashState.
            return ClashState.Serializer.decode(ParcelDecoder(reply)) as ClashState
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun getUptime(): Long {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            binder.transact(2, data, reply, 0)
            reply.readException()
            return reply.readLong()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun listGroups(flag: Boolean): List<String> {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            // A Boolean crosses as an int: true becomes 1 and false becomes 0.
            data.writeInt(if (flag) 1 else 0)
            binder.transact(3, data, reply, 0)
            reply.readException()
            // The list arrives as a count followed by that many strings. For example, a reply of
            // 2, "a", "b" yields [a, b].
            val size = reply.readInt()
            val result = ArrayList<String>(size)
            repeat(size) {
                // A null element in the reply makes !! throw NullPointerException, and the parcels
                // are still recycled.
                result.add(reply.readString()!!)
            }
            return result
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun loadProfile(uuid: String?, format: Profile.ProfileType): Profile {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            // uuid may be null; writeString encodes null, so the stub can tell it apart from an
            // empty string.
            data.writeString(uuid)
            // The enum is sent by ordinal, so both sides need the same constant order. Reordering
            // The profile type changes the value on the wire.
            data.writeInt(format.ordinal)
            binder.transact(4, data, reply, 0)
            reply.readException()
            // Profile reads its own fields from the rest of the reply, so it must read them in the
            // order the remote side wrote them.
            return Profile(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun getTrafficStats(): TrafficInfo {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            // Traffic stats use code 6, while getRuntimeConfig below uses 5.
            binder.transact(6, data, reply, 0)
            reply.readException()
            return TrafficInfo.Serializer.decode(ParcelDecoder(reply)) as TrafficInfo
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun getRuntimeConfig(): ClashConfig {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            binder.transact(5, data, reply, 0)
            reply.readException()
            return ClashConfig(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun hasPermission(key: String?, value: String?): Boolean {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            data.writeString(key)
            data.writeString(value)
            binder.transact(7, data, reply, 0)
            reply.readException()
            // Any non-zero int means true.
            return reply.readInt() != 0
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun healthCheck(name: String?) {
        val helper_data = Parcel.obtain()
        val helper_reply = Parcel.obtain()
        try {
            helper_data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            helper_data.writeString(name)
            // suspends until the remote call has completed
            TransactionHelper.transact(binder, 8, helper_data, helper_reply)
            helper_reply.readException()
        } finally {
            helper_data.recycle()
            helper_reply.recycle()
        }
    }

    override suspend fun update(type: ProviderInfo.Type, name: String?) {
        val helper_data = Parcel.obtain()
        val helper_reply = Parcel.obtain()
        try {
            helper_data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            // The ordinal goes before the name, matching the order the stub reads for code 9.
            helper_data.writeInt(type.ordinal)
            helper_data.writeString(name)
            // suspends until the remote call has completed
            TransactionHelper.transact(binder, 9, helper_data, helper_reply)
            helper_reply.readException()
        } finally {
            helper_data.recycle()
            helper_reply.recycle()
        }
    }

    override fun queryOverride(type: Profiles.Kind): ConfigurationOverride {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            data.writeInt(type.ordinal)
            binder.transact(10, data, reply, 0)
            reply.readException()
            // No presence int precedes the object, so the reply must hold a ConfigurationOverride
            // written directly.
            return ConfigurationOverride.CREATOR.createFromParcel(reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun clearOverride(type: Profiles.Kind) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            data.writeInt(type.ordinal)
            // Transaction codes do not follow method order. clearOverride uses 12 and patchOverride uses
            // 11.
            binder.transact(12, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun patchOverride(type: Profiles.Kind, entry: ConfigurationOverride) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            data.writeInt(type.ordinal)
            // The entry follows the ordinal with no null marker. Flag 0 means it is written as a
            // call argument, not as a return value.
            entry.writeToParcel(data, 0)
            binder.transact(11, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun getConfigValue(type: Int, id: String?): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            data.writeInt(type)
            data.writeString(id)
            binder.transact(14, data, reply, 0)
            reply.readException()
            // A presence int comes first: 0 returns null without reading further, and any other
            // value reads the string that follows.
            return if (reply.readInt() != 0) reply.readString() else null
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun getLogLine(type: Int, id: String?): String {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            data.writeInt(type)
            data.writeString(id)
            binder.transact(15, data, reply, 0)
            reply.readException()
            // Same arguments as getConfigValue but under code 15 and with no presence int; a null
            // string from the remote side makes !! throw.
            return reply.readString()!!
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    @Throws(RemoteException::class)
    override fun registerCallback(callback: IClashCallback?) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            // A presence int tells the stub whether a binder follows. A null callback sends only
            // 0.
            if (callback != null) {
                data.writeInt(1)
                // A callback that is already an IBinder is sent as is; otherwise it is wrapped so
                // the remote side can call back into it. This local binder shadows the field only
                // inside this block, so the transact below still uses the class's binder.
                val binder = callback as? IBinder ?: ClashManagerCallbackBinder(callback)
                data.writeStrongBinder(binder)
            } else {
                data.writeInt(0)
            }
            binder.transact(13, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun queryProviders(): List<ProviderInfo> {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IClashManager")
            // Code 16 carries no arguments beyond the token.
            binder.transact(16, data, reply, 0)
            reply.readException()
            // The list comes as a binder that serves it page by page.
            return readParcelableList(reply.readStrongBinder(), ProviderInfo.CREATOR)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
