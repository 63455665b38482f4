// The HTTP helpers that UpdateHttpUtil runs its update check through.
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs block on the caller's dispatcher, so it may call UI callbacks; a failure is only logged. */
suspend fun withHttp(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** GETs url, trying up to tries times; the body of a 2xx answer, else "". */
suspend fun fetchString(tries: Int, url: String): String = withContext(Dispatchers.IO) {
    repeat(tries) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode in 200..299) {
                    return@withContext connection.inputStream.bufferedReader().use { it.readText() }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    ""
}
