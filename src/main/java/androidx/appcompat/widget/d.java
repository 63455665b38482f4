package androidx.appcompat.widget;

import android.view.Window;

/**
 * The part of a toolbar wrapper its navigation click listener sees: the toolbar, its title, the
 * window callback and whether the menu is prepared.
 */
public class d {
    public Toolbar a;
    public CharSequence i;
    public Window.Callback l;
    public boolean m;
}
