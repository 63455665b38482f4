/*
 * Abstract data-binding base whose subclasses receive a SurfaceState through bindState. The three
 * views are fixed at construction and never reassigned, while state starts as null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;
import com.fenvilor.app.vpn.design.view.ObservableScrollView;

/**
 * Binding of a settings screen (design_settings_common): its activity bar, a content frame and a
 * scroll view.
 */
public abstract class DesignSettingsCommonBinding extends ViewDataBinding {
    @Nullable
    public SurfaceState state;

    @NonNull
    public final ActivityBarLayout activityBarLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ObservableScrollView scrollView;

    public DesignSettingsCommonBinding(@NonNull final Object view, @NonNull final View contentView, @NonNull final ActivityBarLayout activityBarLayout, @NonNull final FrameLayout contentFrame, @NonNull final ObservableScrollView scrollView) {
        // The third argument is the number of observable local fields this binding tracks, here
        // one.
        super(view, contentView, 1);
        this.activityBarLayout = activityBarLayout;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
    }

    public abstract void bindState(@Nullable final SurfaceState state);
}
