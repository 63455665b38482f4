package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainPagerBinding extends ViewDataBinding
{
    // Read elsewhere only to force class initialization
    public static final int classInitMarker;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager viewPager;

    static
    {
        classInitMarker = 0;
    }

    public MainPagerBinding(final Object o, final View view, final BottomNavigationView bottomNavigation, final ViewPager viewPager)
    {
        // 0 local fields are observed, so no field change triggers a rebind.
        super(o, view, 0);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses supply bind, which has no arguments.
     */
    public abstract void bind();
}
