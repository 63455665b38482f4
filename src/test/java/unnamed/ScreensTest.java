package unnamed;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.vpndigger.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
    }
}
