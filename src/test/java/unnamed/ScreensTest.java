package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvilor.app.vpn.MainApplication;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.vpndigger.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ScreensTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    {
        activity.setTheme(R.style.AppTheme);
    }

    @Test
    public void eachScreenInflatesItsLayoutThroughItsBinding() {
        MainDesign main = new MainDesign(activity);
        assertNotNull(main.binding);
        assertNotNull(main.binding.actionCard);
        assertNotNull(main.binding.titleView);
        assertNotNull(main.binding.buttonContainer);
        assertNotNull(main.getRoot());

        SettingsHomeView home = new SettingsHomeView(activity, main);
        assertNotNull(home.binding.aboutText);
        assertNotNull(home.binding.thirdOption);
        assertEquals("Version: " + AppConfig.cachedSessionId, home.binding.versionLabel.getText().toString());

        ProviderInfo provider = new ProviderInfo("remote", ProviderInfo.Type.Proxy, 0);
        ProvidersView providers = new ProvidersView(activity, Collections.singletonList(provider));
        assertNotNull(providers.binding.activityBar);
        assertNotNull(providers.binding.logoView);
        assertNotNull(providers.binding.contentLayout.recyclerView);
        RecyclerView list = providers.binding.contentLayout.recyclerView;
        ProviderAdapter.ProviderViewHolder row = (ProviderAdapter.ProviderViewHolder) providers.adapter.onCreateViewHolder(list, 0);
        assertNotNull(row.binding.nameView);
        assertNotNull(row.binding.summaryView);

        SettingsView settings = new SettingsView(activity);
        assertNotNull(settings.binding.header);
        assertNotNull(settings.binding.content);
        assertNotNull(settings.binding.overrideEntry);

        StateSource crashed = new StateSource(activity);
        assertNotNull(crashed.binding.logsText);
        assertNotNull(crashed.binding.scrollView);
        assertNotNull(crashed.binding.activityBarLayout);

        WebPageView web = new WebPageView(activity, "https://example.org/");
        assertNotNull(web.binding.webView);

        RestartSettings restart = new RestartSettings() {
            boolean enabled;

            @Override
            public boolean isRestartEnabled() {
                return enabled;
            }

            @Override
            public void setRestartEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        };
        CommonSettingsView common = new CommonSettingsView(activity, new VpnSettings(), new ServiceSettings(activity), restart, true);
        assertNotNull(common.binding.scrollView);
        assertEquals(1, common.binding.contentFrame.getChildCount());
    }
}
