/*
 * Shows the crash screen: after binding the design it logs the installed app version and fills the
 * text view with logs, both read on the IO dispatcher, then keeps receiving events until the scope
 * ends.
 */
package com.fenvilor.app.vpn

import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppCrashedDesign
import unnamed.CoroutineActivity
import unnamed.LogReader
import unnamed.isScopeActive

class AppCrashedActivity : CoroutineActivity<AppCrashedDesign>() {
    override suspend fun main() {
        val view = AppCrashedDesign(this)
        awaitBinding(view)

        val info = withContext(Dispatchers.IO) {
            packageManager.getPackageInfo(packageName, 0)
        }

        Log.i("VPN", "App version: versionName = ${info.versionName} versionCode = ${PackageInfoCompat.getLongVersionCode(info)}", null)

        view.binding.logsText.text = withContext(Dispatchers.IO) {
            LogReader.readLogs()
        }

        // Received events are discarded; the loop only keeps main suspended while the activity is
        // active.
        while (isScopeActive) {
            events.receive()
        }
    }
}
