/*
 * Checks two pieces of AppConfig's static state under Robolectric: the counter behind getUacValue,
 * seeded from the clock and kept in preferences, and cachedPdid, which MainApplication.onCreate
 * fills with the external files dir. Each test resets its static field first, because that state
 * outlives a single test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenvilor.app.vpn.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {
    @Test
    public void theStartCounterIsSeededOnceAndThenKept() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Static, like the app's: another test's start may have counted already.
        AppConfig.uacValue.set(0L);
        // The clock in whole seconds times 10000; at 5 s this gives 50000, and any seed must be at
        // least that and a multiple of 10000.
        long before = System.currentTimeMillis() / 1000 * 10000;
        long seeded = AppConfig.INSTANCE.getUacValue();
        assertTrue(seeded >= before && seeded % 10000 == 0);
        // A second read returns the same value rather than seeding again.
        assertEquals(seeded, AppConfig.INSTANCE.getUacValue());

        // After setting the field directly, both the getter and the "uac" preference must give the
        // new value.
        AppConfig.uacValue.set(seeded + 1);
        assertEquals(seeded + 1, AppConfig.INSTANCE.getUacValue());
        assertEquals(seeded + 1, AppConfig.preferencesHolder.getValue().getLong("uac", 0));
    }

    @Test
    @Config(application = MainApplication.class)
    public void withoutASharedFolderTheStorageDirIsTheAppsExternalFilesDir() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Static, like the app's: start again from an unset path.
        AppConfig.cachedPdid = "";
        // Robolectric has already run onCreate once for this test; calling it again with the path
        // cleared makes it fill the path afresh.
        app.onCreate();
        assertEquals(app.getExternalFilesDir(null).getAbsolutePath(), AppConfig.cachedPdid);
    }
}
