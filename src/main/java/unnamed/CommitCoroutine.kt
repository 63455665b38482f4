/*
 * Sends the owner profile's uuid, name, source and interval to manager.patch, then commits that
 * profile inside CommitScope.
 */
package unnamed

internal suspend fun commitCoroutine(`this`: PropertiesController, manager: IProfileManager, `fun`: suspend (FetchResult) -> Unit) {
    val config = `this`.owner.profile
    val providerUuid = config.uuid
    val clientId = config.name
    val authorization = config.source
    val callback = config.interval
    manager.patch(providerUuid, clientId, authorization, callback)
    CommitScope.run { scope -> commitInnerCoroutine(manager, `this`, `fun`, scope) }
}
