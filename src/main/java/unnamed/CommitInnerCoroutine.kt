package unnamed

internal suspend fun commitInnerCoroutine(manager: IProfileManager, `this`: PropertiesController, `fun`: suspend (FetchResult) -> Unit, scope: pf) {
    manager.commit(`this`.owner.profile.uuid, CommitCallbackAdapter(scope, `fun`))
}
