package androidx.appcompat.widget;

import android.view.Window;

/**
 * The part of a toolbar wrapper its navigation click listener sees: the toolbar, its title, the
 * window callback and whether the menu is prepared.
 */
public class ToolbarWrapperState {
    public Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
}
