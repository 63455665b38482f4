/*
 * Lists the profiles and acts on the list's requests. Each state event reloads all profiles and
 * the active uuid into the screen. Each request is carried out and then followed by a LOADING
 * state, so the list is reloaded after every action. A failed action is shown as a message instead
 * of ending the loop.
 */
package com.fenvilor.app.vpn

import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import unnamed.BaseActivity
import unnamed.ProfilesView
import unnamed.SuspendUtils
import unnamed.intent
import unnamed.setUuidData
import unnamed.toIntent

/** The profiles list: makes a profile active, updates, edits, browses or deletes it, or starts a new one. */
class ProfilesActivity : BaseActivity<ProfilesView>() {
    override suspend fun main() {
        val screen = ProfilesView(this)
        setContentScreen(screen)

        while (isActive) {
            select<Unit> {
                states.onReceive {
                    // The active uuid is null when no profile is active.
                    val (profiles, active) = SuspendUtils.useProfiles { it.queryAll() to it.queryActive()?.uuid }
                    screen.patchProfiles(profiles, active)
                }
                screen.requests.onReceive { action ->
                    try {
                        when (action) {
                            ProfilesView.Action.Create -> startActivity(NewProfileActivity::class.intent)
                            is ProfilesView.Action.Select -> SuspendUtils.useProfiles { it.setActive(action.profile) }
                            is ProfilesView.Action.Update -> SuspendUtils.useProfiles { it.update(action.profile.uuid) }
                            is ProfilesView.Action.Edit ->
                                startActivity(PropertiesActivity::class.toIntent().setUuidData(action.profile.uuid))
                            is ProfilesView.Action.Files ->
                                startActivity(FilesActivity::class.toIntent().setUuidData(action.profile.uuid))
                            is ProfilesView.Action.Delete -> SuspendUtils.useProfiles { it.delete(action.profile.uuid) }
                        }
                    } catch (e: Exception) {
                        // Shows the exception's message, or its string form when the message is
                        // null.
                        screen.showMessage(e.message ?: e.toString(), 2) { "" }
                    }
                    // Sent even after a failure, so the list is reloaded from the service either
                    // way.
                    states.trySend(BaseActivity.State.LOADING)
                }
            }
        }
    }
}
