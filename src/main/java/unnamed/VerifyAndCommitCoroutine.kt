package unnamed

private suspend fun verifyAndCommitCoroutine(`this`: PropertiesController, `fun`: suspend (CommitProgress) -> Unit) {
    SuspendUtils.useProfiles { manager -> commitCoroutine(`this`, manager, `fun`) }
}
