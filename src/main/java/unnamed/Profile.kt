/*
 * Holds one profile and carries it between processes as a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/** A named configuration the VPN runs, made from a URL or a file. */
class Profile(
    @JvmField val uuid: UUID,
    @JvmField val name: String,
    @JvmField val type: ProfileType,
    @JvmField val source: String,
    @JvmField val interval: Long,
) : Parcelable {
    enum class ProfileType { Url, File }

    /**
     * type travels as its ordinal, so both sides need the same ProfileType order; an out-of-range
     * ordinal throws. A null string fails at the !! checks.
     */
    constructor(parcel: Parcel) : this(
        UUID.fromString(parcel.readString()),
        parcel.readString()!!,
        ProfileType.values()[parcel.readInt()],
        parcel.readString()!!,
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid.toString())
        parcel.writeString(name)
        parcel.writeInt(type.ordinal)
        parcel.writeString(source)
        parcel.writeLong(interval)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel) = Profile(parcel)
            // Used by Android to size arrays when reading lists of profiles.
            override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
        }
    }
}
