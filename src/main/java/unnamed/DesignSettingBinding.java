package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.LargeActionCard;

/**
 * Base class for a data-binding class of an action card. Subclasses implement the setters, and the
 * public fields hold the bound values.
 */
public abstract class DesignSettingBinding extends ViewDataBinding {
    public final LargeActionCard actionCard;
    public final LinearLayout buttonContainer;
    public boolean enabled;
    public int position;
    public int iconRes;
    public int tintColor;
    public boolean visible;
    public MainDesign item;
    public String title;
    public String subtitle;
    public String actionText;
    public final TextView titleView;

    public static final int DEFAULT_POSITION = 0;

    public DesignSettingBinding(Object obj, View view, TextView textView, LargeActionCard largeActionCard, LinearLayout linearLayout) {
        // The 1 is the number of local observable fields that this binding tracks, as passed to
        // ViewDataBinding.
        super(obj, view, 1);
        this.titleView = textView;
        this.actionCard = largeActionCard;
        this.buttonContainer = linearLayout;
    }


    public abstract void setEnabled(boolean z);

    public abstract void setIconRes(int i);

    public abstract void setTintColor(int i);

    public abstract void setTitle(String str);

    public abstract void setPosition(int i);

    public abstract void setVisible(boolean z);

    public abstract void setSubtitle(String str);

    public abstract void setActionText(String str);

    public abstract void setItem(MainDesign mainDesign);
}
