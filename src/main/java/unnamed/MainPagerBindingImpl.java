/*
 * Binding for the main screen's pager and bottom navigation. Construction maps both views from
 * their viewIds slots and tags the root, and bind wires each view to follow the other by index.
 * Menu item i and page i must stand for the same screen, and bind must be called before the two
 * stay in step. The data-binding hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.vpndigger.R;

/**
 * activity_main's binding: the pages and the bottom navigation that picks them, kept in step.
 */
public final class MainPagerBindingImpl extends MainPagerBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.bottom_navigation, 1);
        viewIds.put(R.id.view_pager, 2);
    }

    public MainPagerBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    private MainPagerBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (BottomNavigationView) views[1], (ViewPager) views[2]);
        root.setTag(R.id.dataBinding, this);
    }

    /** A chosen navigation item shows its page, and a page moved to checks its item. */
    @Override
    public void bind() {
        bottomNavigation.setOnItemSelectedListener(item -> {
            // Items are matched by identity, which gives the chosen item's index as the page
            // number.
            for (int i = 0; i < bottomNavigation.getMenu().size(); i++) {
                if (bottomNavigation.getMenu().getItem(i) == item) {
                    viewPager.setCurrentItem(i);
                }
            }
            // Returning true lets the navigation show the item as selected.
            return true;
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page position indexes the menu directly, so there must be at least as many
                // items as pages.
                bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
