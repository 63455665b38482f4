/*
 * Serves a profile manager over Binder: each incoming transaction code is matched to one
 * operation, its arguments are read from the data Parcel, the wrapped delegate is called, and
 * results go into the reply Parcel. The same class also implements IProfileManager by passing each
 * suspend method straight to that delegate, so in-process callers avoid parceling. UUID arguments
 * arrive as Java-serialized bytes and are decoded only by readUuid, which accepts nothing but
 * UUID. Every branch checks the interface token first and reads all arguments before the
 * TransactionHelper block runs.
 */
package unnamed

import android.os.BadParcelableException
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.util.UUID

/**
 * Holds no state of its own; every operation, remote or local, ends in the same delegate.
 */
class ProfileManagerStub(private val delegate: IProfileManager) : Binder(), IProfileManager {

    /**
     * Codes FIRST_CALL_TRANSACTION through +10 map in order to create, clone, commit, release,
     * delete, patch, update, queryByUUID, queryAll, queryActive and setActive, so reordering
     * branches would change the wire protocol.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            IBinder.FIRST_CALL_TRANSACTION -> {
                // A null reply, as in a one-way call, makes the branch return false before any
                // data is read.
                if (reply == null) return false
                // enforceInterface throws SecurityException when the caller's interface token
                // differs from DESCRIPTOR, so no argument is read for a mismatched interface.
                data.enforceInterface(DESCRIPTOR)
                // The enum is sent as its ordinal; a value below zero or at least values().size
                // throws ArrayIndexOutOfBoundsException here, before the delegate is reached.
                val type = Profile.ProfileType.values()[data.readInt()]
                // readString can return null; the non-null assertions run later, inside the
                // transaction block.
                val name = data.readString()
                val server = data.readString()
                TransactionHelper.runTransaction(data, reply) { out ->
                    val result = delegate.create(type, name!!, server!!)
                    out.writeNoException()
                    // writeSerializable writes the class name followed by the serialized bytes,
                    // the same layout readUuid expects on the way in.
                    out.writeSerializable(result)
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 1 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                TransactionHelper.runTransaction(data, reply) { out ->
                    val result = delegate.clone(uuid)
                    out.writeNoException()
                    out.writeSerializable(result)
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 2 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                // An int flag comes before the optional binder: zero means no listener and no
                // binder follows.
                val listener = if (data.readInt() != 0) {
                    // A binder that already implements ProfileListener is used as is; any other
                    // binder is wrapped in ProfileListenerProxy.
                    val binder = data.readStrongBinder()
                    (binder as? ProfileListener) ?: ProfileListenerProxy(binder)
                } else null
                TransactionHelper.runTransaction(data, reply) { out ->
                    delegate.commit(uuid, listener)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 3 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                TransactionHelper.runTransaction(data, reply) { out ->
                    delegate.release(uuid)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 4 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                TransactionHelper.runTransaction(data, reply) { out ->
                    delegate.delete(uuid)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 5 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                val name = data.readString()
                val server = data.readString()
                // The long is passed as the delegate's timestamp argument.
                val lastUsed = data.readLong()
                TransactionHelper.runTransaction(data, reply) { out ->
                    delegate.patch(uuid, name!!, server!!, lastUsed)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 6 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                TransactionHelper.runTransaction(data, reply) { out ->
                    delegate.update(uuid)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 7 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                TransactionHelper.runTransaction(data, reply) { out ->
                    val result = delegate.queryByUUID(uuid)
                    out.writeNoException()
                    // Nullable results are written as a presence flag, 1 followed by the profile's
                    // parcel data, or a lone 0.
                    if (result != null) {
                        out.writeInt(1)
                        result.writeToParcel(out, 0)
                    } else {
                        out.writeInt(0)
                    }
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 8 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                TransactionHelper.runTransaction(data, reply) { out ->
                    val result = delegate.queryAll()
                    out.writeNoException()
                    // The list is written as its size followed by each profile, with no per-item
                    // flag; an empty list writes just 0.
                    out.writeInt(result.size)
                    for (p in result) p.writeToParcel(out, 0)
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 9 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                TransactionHelper.runTransaction(data, reply) { out ->
                    val result = delegate.queryActive()
                    out.writeNoException()
                    if (result != null) {
                        out.writeInt(1)
                        result.writeToParcel(out, 0)
                    } else {
                        out.writeInt(0)
                    }
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 10 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                // The profile is built from the data parcel outside the transaction block, so a
                // malformed profile fails before the delegate is called.
                val profile = Profile.CREATOR.createFromParcel(data)
                TransactionHelper.runTransaction(data, reply) { out ->
                    delegate.setActive(profile)
                    out.writeNoException()
                }
                return true
            }
        }
        // Any code outside the eleven above falls through to Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }

    /**
     * The third parameter carries what the transaction branch reads as the server string.
     */
    override suspend fun create(type: Profile.ProfileType, name: String, description: String): UUID =
        delegate.create(type, name, description)

    override suspend fun clone(uuid: UUID): UUID = delegate.clone(uuid)

    override suspend fun commit(uuid: UUID, listener: ProfileListener?) =
        delegate.commit(uuid, listener)

    override suspend fun release(uuid: UUID) = delegate.release(uuid)

    override suspend fun delete(uuid: UUID) = delegate.delete(uuid)

    override suspend fun patch(uuid: UUID, name: String, description: String, timestamp: Long) =
        delegate.patch(uuid, name, description, timestamp)

    override suspend fun update(uuid: UUID) = delegate.update(uuid)

    override suspend fun queryByUUID(uuid: UUID): Profile? = delegate.queryByUUID(uuid)

    override suspend fun queryAll(): List<Profile> = delegate.queryAll()

    override suspend fun queryActive(): Profile? = delegate.queryActive()

    override suspend fun setActive(profile: Profile) = delegate.setActive(profile)

    /**
     * Returns the same DESCRIPTOR that the transaction branches check.
     */
    override fun getInterfaceDescriptor(): String = DESCRIPTOR

    /**
     * Reads a class-name string and then a byte array, and rejects the parcel unless the name is
     * exactly java.util.UUID and the bytes are present.
     */
    private fun readUuid(data: Parcel): UUID {
        val name = data.readString()
        val bytes = data.createByteArray()
        if (name != UUID::class.java.name || bytes == null) {
            throw BadParcelableException("Unexpected serializable class: $name")
        }
        try {
            // Overriding resolveClass rejects any class descriptor in the stream other than UUID,
            // so no other type is instantiated during readObject.
            val input = object : ObjectInputStream(ByteArrayInputStream(bytes)) {
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (desc.name != UUID::class.java.name) {
                        throw InvalidClassException(desc.name, "Unexpected class")
                    }
                    return super.resolveClass(desc)
                }
            }
            // use closes the stream whether or not the read succeeds.
            return input.use { it.readObject() as UUID }
        } catch (e: IOException) {
            throw BadParcelableException(e)
        } catch (e: ClassNotFoundException) {
            throw BadParcelableException(e)
        }
    }

    companion object {
        /**
         * Must match the interface token that callers write, or enforceInterface rejects every
         * transaction.
         */
        private const val DESCRIPTOR = "com.fenvilor.app.vpn.service.remote.IProfileManager"
    }
}
