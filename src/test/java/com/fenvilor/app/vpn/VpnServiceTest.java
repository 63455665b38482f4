/*
 * Tests application start-up and the VPN service from Java. It covers activity tracking and
 * service binding, a broadcast from a secondary process, the quick-settings tile following the
 * service, and the foreground notification's traffic text. Kotlin top-level functions are reached
 * through their static holder classes, BuildersKt and RemoteServiceKt, with lambdas that take a
 * scope and a continuation. The class-wide application is plain Application, so only a test that
 * overrides Config runs MainApplication's start-up.
 */
package com.fenvilor.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;

import com.fenvilor.app.vpn.service.ClashVpnService;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ActivityTracker;
import unnamed.AppActions;
import unnamed.RemoteRunner;
import unnamed.RemoteServiceKt;
import unnamed.ServiceSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnServiceTest {
    /**
     * One socks5 proxy in a select group, run in rule mode.
     */
    private static final String CONFIG = "mode: rule\n"
            + "proxies:\n  - {name: a, type: socks5, server: example.org, port: 1080}\n"
            + "proxy-groups:\n  - {name: Auto, type: select, proxies: [a]}\n";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This test overrides the class-wide Config so that MainApplication's start-up, with its
     * tracking and binding, runs.
     */
    @Test
    @Config(application = MainApplication.class)
    public void startUpTracksActivitiesAndConnectsToTheService() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The tracker lists an activity as soon as it is created.
        assertTrue(ActivityTracker.activities.contains(activity));
        long deadline = System.currentTimeMillis() + 10000;
        // Waits in two steps, first for the binder and then for the service inside it, and fails
        // after 10 s.
        while (RemoteRunner.instance.binder.getValue() == null || RemoteRunner.instance.binder.getValue().serviceFlow.getValue() == null) {
            assertTrue("service not connected", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Reads the engine's running flag through withClash. No VPN service has been started here,
        // so it reports false.
        Object running = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                RemoteServiceKt.withClash((clash, c) -> clash.getStatus().running, continuation));
        assertEquals(false, running);
    }

    @Test
    public void anotherProcessAnnouncesAStateChange() {
        // With the process named as the app's ":crash" process, a freshly made MainApplication
        // announces a state change on create. The last broadcast is checked because others may
        // come before it.
        ShadowApplication.setProcessName(app.getPackageName() + ":crash");
        MainApplication main = new MainApplication();
        main.attachBaseContext(app);
        main.onCreate();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(AppActions.ACTION_STATE_CHANGE, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void theTileFollowsTheVpnStartedAndStopped() throws Exception {
        WaitsKt.activeProfile(CONFIG);
        // A null prepare result means VPN permission counts as granted, so the tile's click starts
        // the service directly.
        ShadowVpnService.setPrepareResult(null);
        TileService tile = Robolectric.buildService(TileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        tile.onClick();
        // Robolectric records the start instead of running the service, so the recorded intent is
        // used to create and start it by hand.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ClashVpnService.class.getName(), start.getComponent().getClassName());
        ServiceController<ClashVpnService> service = Robolectric.buildService(ClashVpnService.class, start).create().startCommand(0, 1);
        // Idling lets the tile receive the service's state change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // The label is the active profile's name, which activeProfile sets to Home.
        assertEquals("Home", tile.getQsTile().getLabel().toString());

        tile.onClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // A second click makes the service stop itself and turns the tile inactive.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void theNotificationShowsTheTrafficWhileShowTrafficIsOn() throws Exception {
        WaitsKt.activeProfile(CONFIG);
        ServiceSettings settings = new ServiceSettings(app);
        // The setting is read when the service handles a start command. The later startCommand
        // with id 2 picks up the change.
        settings.setShowTraffic(true);
        ServiceController<ClashVpnService> service = Robolectric.buildService(ClashVpnService.class).create().startCommand(0, 1);
        // The text is the profile name, a middle dot, and the bytes forwarded so far, which is 0 B
        // on a fresh start.
        assertEquals("Home · 0 B forwarded", notificationText(service));

        settings.setShowTraffic(false);
        assertEquals("Home", notificationText(service.startCommand(0, 2)));
        service.destroy();
    }

    /**
     * Reads EXTRA_TEXT from the last notification the service put in the foreground.
     */
    private static String notificationText(ServiceController<ClashVpnService> service) {
        return shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
