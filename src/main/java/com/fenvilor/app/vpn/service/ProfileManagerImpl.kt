package com.fenvilor.app.vpn.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ClashCore
import unnamed.FetchResult
import unnamed.IProfileManager
import unnamed.Profile
import unnamed.ProfileListener
import unnamed.Profiles

/**
 * The service's IProfileManager: a profile is created pending, named and given its source by
 * patch, and committed once its configuration is fetched and the engine has checked it. A
 * committed profile's patch waits for its commit, and is stored only when that passes.
 */
class ProfileManagerImpl(private val context: Context) : IProfileManager {
    override suspend fun create(type: Profile.ProfileType, name: String, description: String): UUID {
        val uuid = UUID.randomUUID()
        Profiles.save(context, Profile(uuid, name, type, description, 0))
        return uuid
    }

    override suspend fun clone(uuid: UUID): UUID {
        val profile = require(uuid)
        val copy = UUID.randomUUID()
        Profiles.save(context, Profile(copy, profile.name, profile.type, profile.source, profile.interval))
        val config = Profiles.configFile(context, uuid)
        if (config.isFile) config.copyTo(Profiles.configFile(context, copy))
        return copy
    }

    override suspend fun commit(uuid: UUID, listener: ProfileListener?) {
        val profile = patches.remove(uuid) ?: require(uuid)
        listener?.onFetched(FetchResult(FETCHING, 0, 2))
        val text = withContext(Dispatchers.IO) { fetch(profile) }
        listener?.onFetched(FetchResult(VERIFYING, 1, 2))
        ClashCore.check(text)
        Profiles.save(context, profile)
        Profiles.configFile(context, uuid).writeText(text)
        listener?.onFetched(FetchResult(DONE, 2, 2))
        // The worker sets the alarm for the profile's next update.
        if (profile.interval > 0) context.startService(Intent(context, ProfileWorker::class.java))
        if (Profiles.active(context)?.uuid == uuid && ClashCore.isRunning()) ClashCore.start(profile.name, text, null)
    }

    /** Drops a profile that was never committed. */
    override suspend fun release(uuid: UUID) {
        if (!Profiles.configFile(context, uuid).isFile) Profiles.delete(context, uuid)
    }

    override suspend fun delete(uuid: UUID) = Profiles.delete(context, uuid)

    override suspend fun patch(uuid: UUID, name: String, description: String, timestamp: Long) {
        val profile = Profile(uuid, name, require(uuid).type, description, timestamp)
        if (Profiles.configFile(context, uuid).isFile) patches[uuid] = profile else Profiles.save(context, profile)
    }

    override suspend fun update(uuid: UUID) = commit(uuid, null)

    override suspend fun queryByUUID(uuid: UUID): Profile? = Profiles.load(context, uuid)

    override suspend fun queryAll(): List<Profile> = Profiles.all(context)

    override suspend fun queryActive(): Profile? = Profiles.active(context)

    /** Makes profile the one the VPN runs; a running engine switches to it. */
    override suspend fun setActive(profile: Profile) {
        Profiles.setActive(context, profile)
        if (ClashCore.isRunning()) ClashCore.start(profile.name, Profiles.configFile(context, profile.uuid).readText(), null)
    }

    private fun require(uuid: UUID) = Profiles.load(context, uuid) ?: throw IllegalArgumentException("no profile $uuid")

    /** The configuration text: a URL profile's answer, a file profile's content. */
    private fun fetch(profile: Profile): String = when (profile.type) {
        Profile.ProfileType.Url -> {
            val connection = URL(profile.source).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    throw IllegalStateException("${profile.source} answered ${connection.responseCode}")
                }
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
        Profile.ProfileType.File -> {
            val uri = Uri.parse(profile.source)
            if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).readText()
            else context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
        }
    }

    private companion object {
        /** Patches of committed profiles that wait for their commit, for as long as the process lives. */
        val patches = ConcurrentHashMap<UUID, Profile>()

        const val FETCHING = "Fetching"
        const val VERIFYING = "Verifying"
        const val DONE = "Done"
    }
}
