package com.fenvilor.app.vpn.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.ProfileManagerStub

/** Serves the stored profiles to the screens over binder. */
class ProfileService : Service() {
    override fun onBind(intent: Intent?): IBinder = ProfileManagerStub(ProfileManagerImpl(this))
}
