/*
 * Sets up process-wide state when the application starts. attachBaseContext publishes the
 * instance. onCreate fills AppConfig with the app name, version, a writable storage path in
 * cachedPdid, a counter and a session string, starts App Center, and may initialize the analytics
 * agent and bind its settings holders. It then branches on the process: the main process installs
 * activity tracking, a crash handler and a background coroutine, while any other process only
 * broadcasts a state change. finalize cancels the coroutine scope of AppInstance.instance.
 */
package com.fenvilor.app.vpn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.distribute.Distribute;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.vpndigger.R;

import unnamed.ActivityReporter;
import unnamed.ActivityTracker;
import unnamed.ApiKeyHolder;
import unnamed.AppActions;
import unnamed.AppConfig;
import unnamed.AppContext;
import unnamed.AppDistributeListener;
import unnamed.AppInstance;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.CoroutineUtilsKt;
import unnamed.CrashModule;
import unnamed.FlurryAgentCore;
import unnamed.FlurryLogger;
import unnamed.FlurryPreparer;
import unnamed.InitCallback;
import unnamed.LifecycleModule;
import unnamed.ObjectUtils;
import unnamed.ProcessUtils;
import unnamed.RemoteLaunchCoroutine;
import unnamed.ReportModule;
import unnamed.SessionModule;
import unnamed.SettingsBindings;
import unnamed.SettingsRegistry;
import unnamed.VaultLockState;

public final class MainApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Publishes this application on AppInstance before onCreate runs.
        AppInstance.application = this;
    }

    @Override
    public final void finalize() {
        // Only the application that AppInstance publishes owns its scope: a host that made
        // another one since (Robolectric, a test each) keeps it.
        if (AppInstance.application != this) {
            return;
        }
        CoroutineUtilsKt.cancelScope(AppInstance.instance);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContext.init(this);
        AppConfig appConfig = AppConfig.INSTANCE;
        AppConfig.appName = getString(R.string.launch_name);
        AppConfig.version = 203;
        // AppContext is set up again, now with getApplicationContext(); the AppContext.get() call
        // in the Android 10 branch below reads whatever this leaves in place.
        AppContext.init(getApplicationContext());
        File exdir = getExternalCacheDir();
        if (exdir == null || !exdir.exists()) {
            exdir = getCacheDir();
        }
        exdir.getAbsolutePath();
        // The shared folder is tried only when external storage is mounted and sharedMessage is
        // non-empty. On first use the folder is created with a .nomedia file, then it is made
        // readable and writable for all users and its path goes into cachedPdid. Any exception is
        // swallowed and leaves cachedPdid unchanged for the fallbacks below.
        if (ObjectUtils.equal(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState()) && AppConfig.sharedMessage.length() > 0) {
            try {
                File extdir = Environment.getExternalStorageDirectory();
                if (extdir != null) {
                    File file = new File(extdir, AppConfig.sharedMessage);
                    if (!file.exists()) {
                        file.mkdirs();
                        File nomedia = new File(file, ".nomedia");
                        nomedia.createNewFile();
                    }
                    if (file.exists()) {
                        file.setReadable(true, false);
                        file.setWritable(true, false);
                        AppConfig.cachedPdid = file.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
            }
        }
        // The fallbacks run in order: the app's external files directory, then the internal files
        // directory. Each applies only while cachedPdid is still null or empty, so after this
        // point it always holds a path.
        String path = AppConfig.cachedPdid;
        if (path == null || path.length() == 0) {
            File externalFilesDir = getExternalFilesDir(null);
            if (externalFilesDir != null) {
                String absolutePath = externalFilesDir.getAbsolutePath();
                if (absolutePath != null) {
                    AppConfig.cachedPdid = absolutePath;
                }
            }
        }
        String path2 = AppConfig.cachedPdid;
        if (path2 == null || path2.length() == 0) {
            AppConfig.cachedPdid = getFilesDir().getAbsolutePath();
        }
        // On Android 10 and later, the path is kept only if it is longer than 5 characters, exists
        // and is writable. Otherwise it is replaced by an external files directory named after the
        // data directory path, unless that lookup returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean writable = false;
            if (AppConfig.cachedPdid.length() > 5) {
                File file2 = new File(AppConfig.cachedPdid);
                if (file2.exists() && file2.canWrite()) {
                    writable = true;
                }
            }
            if (!writable) {
                File externalFilesDir2 = AppContext.get().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
                if (externalFilesDir2 != null) {
                    String absolutePath2 = externalFilesDir2.getAbsolutePath();
                    if (absolutePath2 != null) {
                        AppConfig.cachedPdid = absolutePath2;
                    }
                }
            }
        }
        // Stores one more than getUacValue(); for example, a reading of 4 stores 5.
        long uac = appConfig.getUacValue() + 1L;
        AppConfig.uacValue.set(uac);
        AppConfig.cachedSessionId = "2.0.3";
        appConfig.enableFlv();
        appConfig.getAppName();
        // The tested literal is non-empty, so this block always runs. The Distribute listener is
        // set under that instance's lock before the three services start together under the
        // AppCenter lock.
        if ("APP_CENTER_APP_SECRET".length() > 0) {
            AppDistributeListener listener = new AppDistributeListener();
            Distribute distribute = Distribute.getInstance();
            synchronized (distribute) {
                Distribute.setListener(listener);
            }
            Class[] services = {Analytics.class, Crashes.class, Distribute.class};
            AppCenter starter = AppCenter.getInstance();
            synchronized (starter) {
                starter.start(this, services);
            }
        }
        // The process name decides the final branch below.
        String procName = ProcessUtils.getProcessName(this);
        Log.d("VPN", "Process " + procName + " started", null);
        // This one list serves both as the agent's initCallbacks and as the argument to
        // InitCallback.
        ArrayList list = new ArrayList();
        if (AppLogger.isEnabled()) {
            if (TextUtils.isEmpty("FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            VaultLockState.appContext = getApplicationContext();
            ApiKeyHolder.getInstance().pendingApiKey = "FLURRY_API_KEY";
            FlurryAgentCore flurry = FlurryAgentCore.getInstance();
            // initialized becomes true only after every module is registered, so a second run logs
            // and skips. The inner check repeats the test before initCallbacks is replaced.
            if (FlurryAgentCore.initialized.get()) {
                FlurryLogger.log(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                FlurryLogger.log(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (FlurryAgentCore.initialized.get()) {
                    FlurryLogger.log(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
                } else {
                    flurry.initCallbacks = list;
                }
                FlurryPreparer.prepare();
                flurry.register(new InitCallback(this, list));
                SettingsRegistry registry;
                // lazily created shared instance
                synchronized (SettingsRegistry.class) {
                    if (SettingsRegistry.instance == null) {
                        SettingsRegistry.instance = new SettingsRegistry();
                    }
                    registry = SettingsRegistry.instance;
                }
                // When getInstance() returns null, no holders are bound to the registry's fields.
                SettingsBindings bindings = SettingsBindings.getInstance();
                if (bindings != null) {
                    bindings.twoModeHolder.bind(registry.twoMode);
                    bindings.retryStateHolder.bind(registry.retryState);
                    bindings.queueStateHolder.bind(registry.queueState);
                    bindings.oneCountHolder.bind(registry.oneCount);
                    bindings.fourCountHolder.bind(registry.fourCount);
                    bindings.oneModeHolder.bind(registry.oneMode);
                    bindings.pendingStateHolder.bind(registry.pendingState);
                    bindings.threeCountHolder.bind(registry.threeCount);
                    bindings.zeroModeHolder.bind(registry.zeroMode);
                    bindings.sessionStateHolder.bind(registry.sessionState);
                    bindings.threeModeHolder.bind(registry.threeMode);
                    bindings.zeroCountHolder.bind(registry.zeroCount);
                    bindings.fourModeHolder.bind(registry.fourMode);
                    bindings.twoCountHolder.bind(registry.twoCount);
                    bindings.bufferStateHolder.bind(registry.bufferState);
                }
                ApiKeyHolder keyHolder = ApiKeyHolder.getInstance();
                // pendingApiKey is copied in only when no apiKey is set yet.
                if (TextUtils.isEmpty((String) keyHolder.apiKey)) {
                    keyHolder.apiKey = (String) keyHolder.pendingApiKey;
                }
                SettingsBindings.getInstance().zeroModeHolder.flush();
                SettingsBindings.getInstance().oneModeHolder.enabled = true;
                FlurryLogger.logEnabled = false;
                FlurryLogger.logLevel = 5;
                flurry.register(new CrashModule());
                flurry.register(new ReportModule());
                flurry.register(new LifecycleModule(this));
                flurry.register(new SessionModule());
                // Set last, so the checks above see an unfinished setup as not initialized.
                FlurryAgentCore.initialized.set(true);
            }
        }
        // Only the process whose name equals the package name does the full setup below.
        if (ObjectUtils.equal(procName, getPackageName())) {
            AppInstance appInstance = AppInstance.instance;
            appInstance.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.callbacks);
            // The new handler receives the previous default handler, which is read before the
            // replacement is installed.
            Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
            ActivityTracker.listener = ActivityReporter.instance;
            // Launched on the IO dispatcher in the scope of AppInstance.instance, the same scope
            // that finalize cancels.
            BuildersKt.launch(appInstance, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoteLaunchCoroutine(null));
            return;
        }
        // Any other process skips the main-process setup and only sends a local
        // ACTION_STATE_CHANGE broadcast.
        AppUtils.sendLocalBroadcast(this, new Intent(AppActions.ACTION_STATE_CHANGE));
    }
}
