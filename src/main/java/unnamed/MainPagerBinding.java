/*
 * Abstract binding for a screen with a bottom navigation bar and a view pager. It observes no
 * fields, since 0 is passed to the base constructor, and subclasses supply bind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainPagerBinding extends ViewDataBinding
{
    public final BottomNavigationView bottomNavigation;
    public final ViewPager viewPager;

    public MainPagerBinding(final Object bindingComponent, final View view, final BottomNavigationView bottomNavigation, final ViewPager viewPager)
    {
        super(bindingComponent, view, 0);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    public abstract void bind();
}
