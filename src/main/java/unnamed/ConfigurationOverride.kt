/*
 * Holds optional overrides of a running configuration's mode and DNS settings and carries them two
 * ways. toMap turns the values that are set into a nested map under the configuration's keys, and
 * the Parcel constructor and writeToParcel move the values between processes. Each value is
 * nullable: null leaves the entry out of the map and is written as null to the parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The user's overrides of the running configuration, its mode and dns: a value that is set
 * replaces the configuration's, and null leaves it as the configuration has it.
 */
class ConfigurationOverride() : Parcelable {
    class Dns {
        @JvmField
        var enhancedMode: DnsEnhancedMode? = null
    }

    enum class DnsEnhancedMode(val key: String) { Normal("normal"), FakeIp("fake-ip"), RedirHost("redir-host") }

    @JvmField
    var mode: TunnelState.Mode? = null

    @JvmField
    val enable = Options.Toggle()

    @JvmField
    val systemDns = ConfigHolder.Data()

    @JvmField
    val dns = Dns()

    @JvmField
    val fakeIpFilter = DomainConfig.Entry()

    /** The entries that are set, under the configuration's keys. */
    fun toMap(): Map<String, Any> = buildMap {
        mode?.let { put("mode", it.name.lowercase()) }
        val dns = buildMap {
            enable.enable?.let { put("enable", it) }
            systemDns.appendSystemDns?.let { put("append-system-dns", it) }
            // The map uses the enum's key, so FakeIp appears as "fake-ip", while the parcel stores
            // the constant's name.
            dns.enhancedMode?.let { put("enhanced-mode", it.key) }
            fakeIpFilter.domain?.let { put("fake-ip-filter", it) }
        }
        // An empty dns map is dropped. With all four DNS values null the result has no dns key,
        // and with nothing set at all it is empty.
        if (dns.isNotEmpty()) put("dns", dns)
    }

    constructor(parcel: Parcel) : this() {
        // Values are read in the order writeToParcel writes them, mode first and the fake-ip
        // filter last. Both enums travel by name, and valueOf turns the name back into the
        // constant.
        mode = (parcel.readValue(null) as String?)?.let { TunnelState.Mode.valueOf(it) }
        enable.enable = parcel.readValue(null) as Boolean?
        systemDns.appendSystemDns = parcel.readValue(null) as Boolean?
        dns.enhancedMode = (parcel.readValue(null) as String?)?.let { DnsEnhancedMode.valueOf(it) }
        fakeIpFilter.domain = parcel.readValue(null) as List<*>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(mode?.name)
        parcel.writeValue(enable.enable)
        parcel.writeValue(systemDns.appendSystemDns)
        parcel.writeValue(dns.enhancedMode?.name)
        parcel.writeValue(fakeIpFilter.domain)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfigurationOverride> {
            override fun createFromParcel(parcel: Parcel) = ConfigurationOverride(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ConfigurationOverride>(size)
        }
    }
}
