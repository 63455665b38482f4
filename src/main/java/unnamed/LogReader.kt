/*
 * Dumps this process's logcat lines as one string, with stderr merged in; if logcat can't start or
 * be read, returns the error message instead.
 */
package unnamed

import android.os.Process
import java.io.IOException

/** The app's own recent log lines. */
object LogReader {
    fun readLogs(): String = try {
        ProcessBuilder("logcat", "-d", "--pid=${Process.myPid()}")
            .redirectErrorStream(true)
            .start()
            .inputStream.bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        "The log can't be read: ${e.message}"
    }
}
