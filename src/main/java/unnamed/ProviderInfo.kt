package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A proxy or rule provider named in the running configuration, and when it was last updated. */
class ProviderInfo(
    @JvmField val name: String,
    @JvmField val type: Type,
    @JvmField val updatedAt: Long,
) : Parcelable {
    enum class Type { Proxy, Rule }

    /** Whether the screens show it selected; not sent over binder. */
    @JvmField
    var selected = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type.ordinal)
        parcel.writeLong(updatedAt)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?) =
        other is ProviderInfo && other.name == name && other.type == type && other.updatedAt == updatedAt

    override fun hashCode() = (name.hashCode() * 31 + type.hashCode()) * 31 + updatedAt.hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderInfo> {
            override fun createFromParcel(parcel: Parcel) =
                ProviderInfo(parcel.readString()!!, Type.values()[parcel.readInt()], parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<ProviderInfo>(size)
        }
    }
}
