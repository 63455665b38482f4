/*
 * Commits by profile uuid and adapts the scope and result handler into a commit callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun commitInnerCoroutine(manager: IProfileManager, `this`: PropertiesController, `fun`: suspend (FetchResult) -> Unit, scope: CoroutineScope) {
    manager.commit(`this`.owner.profile.uuid, CommitCallbackAdapter(scope, `fun`))
}
