package unnamed

private suspend fun verifyAndCommitCoroutine(`this`: PropertiesController, `fun`: suspend (CommitProgress) -> Unit) {
    runScoped { manager -> commitCoroutine(`this`, manager, `fun`) }
}
