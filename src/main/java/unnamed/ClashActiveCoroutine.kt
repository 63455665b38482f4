package unnamed

suspend fun ProfileManager.isClashActive() = queryActive()
