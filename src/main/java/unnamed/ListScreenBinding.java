/*
 * Abstract data-binding holder for a screen with three buttons, a RecyclerView, an icon and a
 * title, tied to a SurfaceState. The concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final TextView titleView;
    public SurfaceState viewModel;

    public ListScreenBinding(Object bindingComponent, View view, Button button, RecyclerView recyclerView, ImageView imageView, Button button2, Button button3, TextView textView) {
        // The count 1 tells ViewDataBinding how many observable local fields this binding tracks.
        super(bindingComponent, view, 1);
        this.primaryButton = button;
        this.recyclerView = recyclerView;
        this.iconView = imageView;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
        this.titleView = textView;
    }

    /**
     * Stores the SurfaceState used by the bound views.
     */
    public abstract void setViewModel(SurfaceState surfaceState);
}
