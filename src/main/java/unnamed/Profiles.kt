/*
 * Stores profiles on disk and tracks the active one. save writes profile.json and load parses it
 * back. all keeps only directories named by a valid UUID that also hold config.yaml, then sorts
 * them by name. active resolves the stored UUID through load.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.UUID
import org.json.JSONObject

/**
 * The stored profiles: each in files/profiles/UUID, its fields in profile.json and its
 * configuration in config.yaml; the active one's UUID in the "service" preferences (ActiveProfilePreference).
 */
object Profiles {
    /** The configuration overrides the service keeps: the one applied to the running configuration. */
    enum class Kind { Active }

    fun directory(context: Context, uuid: UUID) = File(context.filesDir, "profiles/$uuid")

    fun configFile(context: Context, uuid: UUID) = File(directory(context, uuid), "config.yaml")

    fun save(context: Context, profile: Profile) {
        val dir = directory(context, profile.uuid)
        // Also creates files/profiles on first save. Its result is unchecked, so a failure
        // surfaces as an exception from writeText.
        dir.mkdirs()
        val json = JSONObject()
            .put("name", profile.name)
            .put("type", profile.type.name)
            .put("source", profile.source)
            .put("interval", profile.interval)
        // type is stored by name, so load's valueOf needs the same enum constant names; a renamed
        // constant makes old files throw.
        File(dir, "profile.json").writeText(json.toString())
    }

    fun load(context: Context, uuid: UUID): Profile? {
        val file = File(directory(context, uuid), "profile.json")
        // A missing profile.json gives null. A file that lacks a key still throws from getString
        // or getLong.
        if (!file.isFile) return null
        val json = JSONObject(file.readText())
        return Profile(
            uuid,
            json.getString("name"),
            Profile.ProfileType.valueOf(json.getString("type")),
            json.getString("source"),
            json.getLong("interval"),
        )
    }

    /** The committed profiles: those with a configuration. */
    fun all(context: Context): List<Profile> =
        File(context.filesDir, "profiles").listFiles().orEmpty()
            .mapNotNull { dir -> runCatching { UUID.fromString(dir.name) }.getOrNull() }
            .filter { configFile(context, it).isFile }
            .mapNotNull { load(context, it) }
            .sortedBy { it.name }

    fun delete(context: Context, uuid: UUID) {
        directory(context, uuid).deleteRecursively()
        if (active(context)?.uuid == uuid) setActive(context, null)
    }

    fun active(context: Context): Profile? {
        // Gives null when no UUID is stored, and also when the stored UUID's profile.json no
        // longer exists.
        val uuid = activePreference(context).getValue(this, null) as UUID? ?: return null
        return load(context, uuid)
    }

    fun setActive(context: Context, profile: Profile?) {
        // Passing null clears the active profile.
        activePreference(context).setValue(this, null, profile?.uuid)
    }

    /**
     * Builds a new wrapper on each call over the private "service" preferences file, so no state
     * is held in this object.
     */
    private fun activePreference(context: Context) =
        ActiveProfilePreference(SharedPreferencesStore(context.getSharedPreferences("service", Context.MODE_PRIVATE)))
}
