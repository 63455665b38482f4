/*
 * Handles a VIEW intent that carries a url query parameter by creating a profile and opening its
 * properties screen. Intents with another action, no data or no url finish at once with nothing
 * created. The profile work runs in a coroutine on a scope owned by this activity, and
 * startActivity and finish happen only after useProfiles returns the new uuid.
 */
package com.fenvilor.app.vpn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Profile
import unnamed.SuspendUtils
import unnamed.createDefaultScope
import unnamed.setUuidData
import unnamed.toIntent
import org.vpndigger.R

class ExternalImportActivity : Activity(), CoroutineScope {
    /**
     * Backs coroutineContext, so the launch in onCreate runs on this scope.
     */
    private val scope = createDefaultScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.action != Intent.ACTION_VIEW) {
            finish()
            return
        }
        val data = intent.data
        if (data == null) {
            finish()
            return
        }
        val url = data.getQueryParameter("url")
        if (url == null) {
            finish()
            return
        }
        launch {
            val uuid = SuspendUtils.useProfiles { profiles ->
                val typeName = data.getQueryParameter("type")?.lowercase(Locale.getDefault())
                // The type is lowercased before matching, so "File" also selects File; a missing
                // or unknown type such as "foo" falls back to Url, the same as "url".
                val type = when (typeName) {
                    "url" -> Profile.ProfileType.Url
                    "file" -> Profile.ProfileType.File
                    else -> Profile.ProfileType.Url
                }
                val name = data.getQueryParameter("name") ?: getString(R.string.new_profile)
                val uuid = profiles.create(type, name)
                profiles.addProfile(uuid, name, url, 0L)
                uuid
            }
            val i = PropertiesActivity::class.toIntent()
            i.setUuidData(uuid)
            startActivity(i)
            finish()
        }
    }
}
