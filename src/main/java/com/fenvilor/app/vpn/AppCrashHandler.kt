package com.fenvilor.app.vpn

import android.content.Context
import android.content.Intent
import android.util.Log

/** After an uncaught exception the crash is logged and the crash screen opens in its own process. */
class AppCrashHandler(private val context: Context, private val previous: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, e: Throwable) {
        Log.e("VPN", "Crashed in ${thread.name}", e)
        context.startActivity(Intent(context, AppCrashedActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        previous?.uncaughtException(thread, e)
    }
}
