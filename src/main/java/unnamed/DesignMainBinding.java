/*
 * Views of the main screen plus fields for the values it shows (run state and colours, traffic,
 * proxy count, label visibility, mode summary, profile name, MainDesign item), each paired with an
 * abstract setter that a generated subclass fills in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.LargeActionCard;

/**
 * Binding of the main screen (design_main): its markup text, the action card and the button
 * container. Subclasses implement the setters, and the public fields hold the bound values.
 */
public abstract class DesignMainBinding extends ViewDataBinding {
    public final LargeActionCard actionCard;
    public final LinearLayout buttonContainer;
    public boolean running;
    public int proxyCount;
    public int runningColor;
    public int stoppedColor;
    public boolean labelVisible;
    public MainDesign item;
    public String traffic;
    public String modeSummary;
    public String profileName;
    public final TextView titleView;

    public DesignMainBinding(Object bindingComponent, View root, TextView titleView, LargeActionCard actionCard, LinearLayout buttonContainer) {
        // The 1 passed to ViewDataBinding is its count of local observable fields, so the binding
        // tracks one observable source and rebinds when it changes.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.actionCard = actionCard;
        this.buttonContainer = buttonContainer;
    }


    public abstract void setRunning(boolean running);

    public abstract void setRunningColor(int color);

    public abstract void setStoppedColor(int color);

    public abstract void setTraffic(String traffic);

    public abstract void setProxyCount(int count);

    public abstract void setLabelVisible(boolean visible);

    public abstract void setModeSummary(String summary);

    public abstract void setProfileName(String name);

    /**
     * The MainDesign item is the one non-primitive, non-string bound value.
     */
    public abstract void setItem(MainDesign mainDesign);
}
