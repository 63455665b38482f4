/*
 * Sends each profile-manager call to a remote IBinder as one transaction. Every method obtains a
 * request Parcel and a reply Parcel, writes the interface token and then its arguments in a fixed
 * order, and sends them with its own transaction code through TransactionHelper. It then calls
 * readException, so a failure raised on the service side surfaces here before any result is read.
 * Both parcels are recycled in finally, on success or failure, so nothing may keep them after the
 * call returns. Argument order, codes and presence markers must match the remote dispatcher
 * exactly.
 */
package unnamed

import android.os.IBinder
import android.os.Parcel
import java.util.UUID

/**
 * The proxy holds no state besides the remote binder; every call builds and discards its own
 * parcels.
 */
class IProfileManagerProxy(private val remote: IBinder) : IProfileManager {
    override suspend fun create(
        type: Profile.ProfileType,
        name: String,
        description: String,
    ): UUID {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            // The receiving side checks this token against its descriptor, and it is repeated
            // verbatim in every method, so editing it in one method breaks only that call.
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            // The enum is sent by ordinal, so reordering ProfileType entries changes which type
            // the service sees unless both sides change together.
            data.writeInt(type.ordinal)
            data.writeString(name)
            data.writeString(description)
            TransactionHelper.transact(this.remote, 1, data, reply)
            // readException has to come before reading the result, since the exception header sits
            // at the front of the reply.
            reply.readException()
            // The cast throws ClassCastException if the reply holds anything other than a UUID.
            reply.readSerializable() as UUID
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun release(uuid: UUID) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            data.writeSerializable(uuid)
            // Codes do not follow declaration order: release sends 4 while clone sends 2, so match
            // codes by method, not position.
            TransactionHelper.transact(this.remote, 4, data, reply)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun clone(uuid: UUID): UUID {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            data.writeSerializable(uuid)
            TransactionHelper.transact(this.remote, 2, data, reply)
            reply.readException()
            reply.readSerializable() as UUID
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun commit(uuid: UUID, listener: ProfileListener?) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            data.writeSerializable(uuid)
            // An int flag comes before the listener so the receiver knows whether a binder
            // follows; 0 means no listener and nothing more is written.
            if (listener == null) {
                data.writeInt(0)
            } else {
                data.writeInt(1)
                // A listener that is already an IBinder is passed as is; any other listener is
                // wrapped in a new FetchObserverStub before being written as a binder.
                data.writeStrongBinder(
                    if (listener is IBinder) listener as IBinder else FetchObserverStub(
                        listener
                    )
                )
            }
            TransactionHelper.transact(this.remote, 3, data, reply)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun delete(uuid: UUID) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            data.writeSerializable(uuid)
            TransactionHelper.transact(this.remote, 5, data, reply)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun queryByUUID(uuid: UUID): Profile? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            data.writeSerializable(uuid)
            TransactionHelper.transact(this.remote, 8, data, reply)
            reply.readException()
            // A nonzero int marks a present profile and 0 marks none, so a reply of 0 yields null
            // instead of a parse.
            if (reply.readInt() != 0)
                Profile.CREATOR.createFromParcel(reply)
            else
                null
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun queryAll(): List<Profile> {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            TransactionHelper.transact(this.remote, 9, data, reply)
            reply.readException()
            // The reply holds a count followed by that many profiles back to back; count 3 reads
            // three, 0 gives an empty list, and a negative count makes List throw
            // IllegalArgumentException.
            val length = reply.readInt()
            List(length) {
                Profile.CREATOR.createFromParcel(reply)
            }
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun queryActive(): Profile? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            TransactionHelper.transact(this.remote, 10, data, reply)
            reply.readException()
            if (reply.readInt() != 0)
                Profile.CREATOR.createFromParcel(reply)
            else
                null
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun setActive(profile: Profile) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            // The profile is written directly with flags 0 and no presence marker, unlike the
            // nullable replies, so the receiver must read it unconditionally.
            profile.writeToParcel(data, 0)
            TransactionHelper.transact(this.remote, 11, data, reply)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun patch(
        uuid: UUID,
        name: String,
        description: String,
        timestamp: Long,
    ) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            data.writeSerializable(uuid)
            data.writeString(name)
            data.writeString(description)
            // The timestamp goes last, after name and description; the service must read the four
            // fields in this same order.
            data.writeLong(timestamp)
            TransactionHelper.transact(this.remote, 6, data, reply)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override suspend fun update(uuid: UUID) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.fenvilor.app.vpn.service.remote.IProfileManager")
            data.writeSerializable(uuid)
            TransactionHelper.transact(this.remote, 7, data, reply)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
