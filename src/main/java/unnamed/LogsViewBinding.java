/*
 * Data binding for the logs screen that pads its views by the system insets of a SurfaceState.
 * State arrives through bindState and surface changes through onFieldChange; both only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * instance lock, observes the current surface and applies the paddings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;
import com.fenvilor.app.vpn.design.view.ObservableScrollView;

import org.vpndigger.R;

public final class LogsViewBinding extends LogsViewBindingBase {
    /**
     * Maps view ids that have no binding expressions to slots in the array that mapBindings fills;
     * the logs view goes to slot 3, which is passed to the base as the TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.logs_view, 3);
    }

    public LogsViewBinding(@NonNull final BindingComponent bindingComponent, @NonNull final View v) {
        // Four slots: 0 is the root, 1 the scroll view, 2 the activity bar and 3 the logs text
        // view.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, sViewsWithIds));
    }

    private LogsViewBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ActivityBarLayout) array[2], (TextView) array[3], (ObservableScrollView) array[1]);
        // Clears the tags the layout used to locate these views during mapping.
        activityBarLayout.setTag(null);
        (this.mboundView0 = (CoordinatorLayout) array[0]).setTag(null);
        scrollView.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Snapshot and reset under the lock, so bits set while the rest of this method runs stay
        // pending for the next pass and are not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float scrollPaddingTop = 0.0F;
        AppCrashedDesign state = this.state;
        int top = 0;
        // Any of the four dirty bits (surface 0x1, state 0x2, surface field 0x4, invalidate 0x8)
        // leads to the same full recompute.
        final long n = mDirtyFlags & 0xF;
        int left;
        int right;
        int bottom;
        if (n != 0L) {
            /* Calculate insets */
            ViewInsets systemInsets = null;
            final SurfaceState surface;
            if (state != null) {
                surface = state.surfaceState;
            } else {
                surface = null;
            }
            // Observes the surface in slot 0, so its changes arrive in onFieldChange with n == 0.
            this.updateRegistration(0, surface);
            if (surface != null) {
                systemInsets = surface.insets;
            }

            // Without insets every padding becomes 0; top keeps its initial 0.
            if (null != systemInsets) {
                right = systemInsets.right;
                bottom = systemInsets.bottom;
                left = systemInsets.left;
                top = systemInsets.top;
            } else {
                right = 0;
                bottom = 0;
                left = 0;
            }

            // Scroll content starts below the toolbar plus the top inset; for example, a 168 px
            // toolbar height and a 72 px inset give 240.
            scrollPaddingTop = (this.scrollView.getResources().getDimension(R.dimen.toolbar_height) + top);
        } else {
            right = 0;
            bottom = 0;
            left = 0;
        }
        // Paddings are written only when some dirty bit was set; otherwise the views keep what
        // they had.
        if (n != 0L) {
            BindingAdapters.setPaddingTop(this.activityBarLayout, top);
            BindingAdapters.setPaddingLeft(mboundView0, left);
            BindingAdapters.setPaddingRight(mboundView0, right);
            BindingAdapters.setPaddingTop(this.scrollView, scrollPaddingTop);
            BindingAdapters.setPaddingBottom(this.scrollView, bottom);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags instead of adding to them; 0x8 alone is enough to pass
            // the 0xF mask.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only observable slot 0, the surface, is tracked.
        if (n != 0) {
            return false;
        }
        final SurfaceState surface = (SurfaceState) o;
        // Field id 0 means the whole observable changed, and it marks 0x1.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        // Of the surface's properties only id 15 marks 0x4; other ids return false, so no rebind
        // is requested.
        if (n2 != 15) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    public final void bindState(final AppCrashedDesign state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        // Notifies observers of this binding's own property before scheduling the rebind.
        this.notifyPropertyChanged(0x1B);
        this.requestRebind();
    }
}
