package unnamed

import kotlinx.coroutines.runBlocking

/** The main screen's background task: fetches the notice from the server for the next start. */
object TaskRunner : Runnable {
    override fun run() {
        val text = runBlocking { fetchString(1, PrefsHolder.server.get() + "/v1/n") }
        if (text.isNotEmpty()) NoticeConfig.cached.set(text)
    }
}
