/*
 * Opens the profile manager and runs the patch-then-commit sequence with it.
 */
package unnamed

private suspend fun verifyAndCommitCoroutine(`this`: PropertiesController, `fun`: suspend (FetchResult) -> Unit) {
    SuspendUtils.useProfiles { manager -> commitCoroutine(`this`, manager, `fun`) }
}
