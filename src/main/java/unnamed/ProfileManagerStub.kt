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

class ProfileManagerStub(private val delegate: ProfileManager) : Binder(), ProfileManager {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (code) {
            IBinder.FIRST_CALL_TRANSACTION -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val type = Profile.ProfileType.values()[data.readInt()]
                val name = data.readString()
                val server = data.readString()
                handleTransaction(data, reply) { out ->
                    val result = delegate.createProfile(type, name, server)
                    out.writeNoException()
                    out.writeSerializable(result)
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 1 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                handleTransaction(data, reply) { out ->
                    val result = delegate.duplicateProfile(uuid)
                    out.writeNoException()
                    out.writeSerializable(result)
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 2 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                val listener = if (data.readInt() != 0) {
                    val binder = data.readStrongBinder()
                    (binder as? ProfileListener) ?: ProfileListenerProxy(binder)
                } else null
                handleTransaction(data, reply) { out ->
                    delegate.registerListener(uuid, listener)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 3 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                handleTransaction(data, reply) { out ->
                    delegate.deactivateProfile(uuid)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 4 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                handleTransaction(data, reply) { out ->
                    delegate.deleteProfile(uuid)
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
                val lastUsed = data.readLong()
                handleTransaction(data, reply) { out ->
                    delegate.updateProfile(uuid, name, server, lastUsed)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 6 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                handleTransaction(data, reply) { out ->
                    delegate.activateProfile(uuid)
                    out.writeNoException()
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 7 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                val uuid = readUuid(data)
                handleTransaction(data, reply) { out ->
                    val result = delegate.getProfile(uuid)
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
            IBinder.FIRST_CALL_TRANSACTION + 8 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                handleTransaction(data, reply) { out ->
                    val result = delegate.getProfiles()
                    out.writeNoException()
                    out.writeInt(result.size)
                    for (p in result) p.writeToParcel(out, 0)
                }
                return true
            }
            IBinder.FIRST_CALL_TRANSACTION + 9 -> {
                if (reply == null) return false
                data.enforceInterface(DESCRIPTOR)
                handleTransaction(data, reply) { out ->
                    val result = delegate.getActiveProfile()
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
                val profile = Profile.CREATOR.createFromParcel(data)
                handleTransaction(data, reply) { out ->
                    delegate.saveProfile(profile)
                    out.writeNoException()
                }
                return true
            }
        }
        return super.onTransact(code, data, reply, flags)
    }

    override suspend fun createProfile(profileType: Profile.ProfileType, name: String?, server: String?): UUID =
        delegate.createProfile(profileType, name, server)

    override suspend fun duplicateProfile(uuid: UUID): UUID = delegate.duplicateProfile(uuid)

    override suspend fun registerListener(uuid: UUID, profileListener: ProfileListener?) =
        delegate.registerListener(uuid, profileListener)

    override suspend fun deactivateProfile(uuid: UUID) = delegate.deactivateProfile(uuid)

    override suspend fun deleteProfile(uuid: UUID) = delegate.deleteProfile(uuid)

    override suspend fun updateProfile(uuid: UUID, name: String?, server: String?, lastUsed: Long) =
        delegate.updateProfile(uuid, name, server, lastUsed)

    override suspend fun activateProfile(uuid: UUID) = delegate.activateProfile(uuid)

    override suspend fun getProfile(uuid: UUID): Profile? = delegate.getProfile(uuid)

    override suspend fun getProfiles(): List<Profile> = delegate.getProfiles()

    override suspend fun getActiveProfile(): Profile? = delegate.getActiveProfile()

    override suspend fun saveProfile(profile: Profile) = delegate.saveProfile(profile)

    override fun getInterfaceDescriptor(): String = DESCRIPTOR

    private fun readUuid(data: Parcel): UUID {
        val name = data.readString()
        val bytes = data.createByteArray()
        if (name != UUID::class.java.name || bytes == null) {
            throw BadParcelableException("Unexpected serializable class: $name")
        }
        try {
            val input = object : ObjectInputStream(ByteArrayInputStream(bytes)) {
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (desc.name != UUID::class.java.name) {
                        throw InvalidClassException(desc.name, "Unexpected class")
                    }
                    return super.resolveClass(desc)
                }
            }
            return input.use { it.readObject() as UUID }
        } catch (e: IOException) {
            throw BadParcelableException(e)
        } catch (e: ClassNotFoundException) {
            throw BadParcelableException(e)
        }
    }

    companion object {
        private const val DESCRIPTOR = "com.fenvilor.app.vpn.service.remote.IProfileManager"
    }
}
