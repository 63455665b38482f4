/*
 * Answers the screens' queries about the VPN engine by passing most calls straight to ClashCore,
 * and loads and checks stored profiles through Profiles. The configuration override sits in one
 * companion field shared by every instance, so a patch made through one instance is what
 * queryOverride returns on another. patchOverride stores the override and pushes it to the engine,
 * and clearOverride does the same with a new empty override.
 */
package com.fenvilor.app.vpn.service

import android.content.Context
import android.content.pm.PackageManager
import unnamed.ClashConfig
import unnamed.ClashCore
import unnamed.ClashState
import unnamed.ConfigurationOverride
import unnamed.IClashCallback
import unnamed.IClashManager
import unnamed.Profile
import unnamed.Profiles
import unnamed.ProviderInfo
import unnamed.TrafficInfo
import java.util.UUID

/** The service's IClashManager: the engine's state and the stored profiles. */
class ClashManager(private val context: Context) : IClashManager {
    private val callbacks = ArrayList<IClashCallback>()

    private companion object {
        /** The configuration override, for as long as the service's process lives. */
        var override = ConfigurationOverride()
    }

    override fun getStatus() = ClashState(ClashCore.isRunning(), ClashCore.getProfileName())

    override fun getUptime() = ClashCore.getStartedAt()

    override fun listGroups(configured: Boolean): List<String> = ClashCore.groups(configured)

    override fun loadProfile(name: String?, urlSchemeType: Profile.ProfileType): Profile {
        // A malformed name makes UUID.fromString throw. A missing profile, or one whose type
        // differs from urlSchemeType, makes require throw IllegalArgumentException.
        val profile = Profiles.load(context, UUID.fromString(name))
        require(profile != null && profile.type == urlSchemeType) { "no $urlSchemeType profile $name" }
        return profile
    }

    override fun getRuntimeConfig() = ClashConfig(ClashCore.getConfigText())

    override fun getTrafficStats(): TrafficInfo = ClashCore.traffic()

    override fun hasPermission(packageName: String?, feature: String?) =
        packageName != null && feature != null &&
            context.packageManager.checkPermission(feature, packageName) == PackageManager.PERMISSION_GRANTED

    override suspend fun healthCheck(name: String?) = ClashCore.healthCheck(name)

    override suspend fun update(type: ProviderInfo.Type, name: String?) = ClashCore.updateProvider(type, name)

    override fun queryOverride(profileKind: Profiles.Kind) = override

    /**
     * profileKind is not used, so one override serves every kind of profile, and the stored value
     * and the engine's copy are both replaced.
     */
    override fun patchOverride(profileKind: Profiles.Kind, profile: ConfigurationOverride) {
        override = profile
        ClashCore.setOverride(profile.toMap())
    }

    override fun clearOverride(profileKind: Profiles.Kind) = patchOverride(profileKind, ConfigurationOverride())

    override fun registerCallback(callback: IClashCallback?) {
        // Null callbacks are dropped, and the same callback can be added twice. Additions lock on
        // the list itself.
        if (callback != null) synchronized(callbacks) { callbacks.add(callback) }
    }

    /**
     * Only name reaches the engine; path is not passed on.
     */
    override fun getConfigValue(name: Int, path: String?): String? = ClashCore.query(name)

    override fun getLogLine(page: Int, searchQuery: String?): String = ClashCore.logLine(page, searchQuery)

    override fun queryProviders(): List<ProviderInfo> = ClashCore.providers()
}
