/*
 * Hosts one screen described by a static Action that a caller fills in before this activity
 * starts. onCreate reads pendingAction and applies its theme, orientation and title. It then shows
 * the Action's view in one of three ways: as the whole content, inside the layout's dialog frame,
 * or as a fragment placed in that frame. pendingAction is shared static state that is read once
 * and cleared on every onCreate, so each launch needs a fresh Action set first. Action is a plain
 * value holder whose equals and hashCode cover all its fields; Placeholder holds no state.
 */
package android.app;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.vpndigger.R;

import unnamed.ActionRunnable;
import unnamed.HashHelper;
import unnamed.LayoutInitializer;
import unnamed.ObjectUtils;

public final class Activitty extends Activity {
    public static Action pendingAction;
    public static final Placeholder placeholder = new Placeholder();

    @Override
    public final void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once from the shared field; a later onCreate with no new Action set finds null and
        // adds no Action content.
        Action action = pendingAction;
        if (action != null) {
            int resId = action.layoutRes;
            // A zero or negative layoutRes falls back to the dialog layout, which modes 2 and 3
            // need because they look up R.id.dialogframe inside it.
            if (resId <= 0) {
                resId = R.layout.dialog;
            }
            // A positive themeRes wins; the overlay theme is used only when no Theme object is
            // given, so a non-null theme with themeRes 0 makes no setTheme call here.
            if (action.themeRes > 0) {
                setTheme(action.themeRes);
            } else if (action.theme == null) {
                setTheme(android.R.style.ThemeOverlay_Material_ActionBar);
            }
            int orientation = action.orientation;
            // orientation 1 requests portrait and 2 landscape; any other value, including 0, follows
            // the sensor. Action defaults orientation to 1.
            if (1 == orientation) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (2 == orientation) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            // The mode comes from action: 1 uses view as the whole content, 2 adds a View to
            // dialogframe, and 3 treats view as a Fragment. 0, the default, and any other value
            // set no content, and a view of the wrong type makes the cast throw
            // ClassCastException.
            int act = action.action;
            if (1 == act) {
                setTitle(action.title);
                setContentView((View) action.view);
            } else if (2 == act) {
                setTitle(action.title);
                setContentView(resId);
                ((FrameLayout) findViewById(R.id.dialogframe)).addView((View) action.view);
            } else if (3 == act) {
                setTitle(action.title);
                setContentView(resId);
                // Runs after setContentView and before the fragment transaction, so the layout is
                // in place but the frame is still empty.
                if (action.layoutInit != null) {
                    action.layoutInit.init();
                }
                Fragment fragment = (Fragment) action.view;
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.dialogframe, fragment);
                // commit() only schedules the transaction; the ActionRunnable posted next runs on
                // this thread's looper once onCreate has returned.
                transaction.commit();
                new Handler().post(new ActionRunnable(fragment, 0));
            }
        }
        // Cleared on every path, including when no action was pending.
        pendingAction = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home/up button closes the screen through finish(), so the views are
        // detached here too.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Describes one screen for Activitty; only title, view, theme settings, layout, orientation
     * and action are read, and thread is kept only for equality, hashing and text.
     */
    public static final class Action {
        public int action = 0;
        public String title = "";
        public Object view;
        public boolean thread;
        public Resources.Theme theme;
        public int themeRes;
        public int layoutRes;
        public LayoutInitializer layoutInit;
        public int orientation;

        public Action(Object view) {
            this.view = view;
            this.thread = false;
            this.theme = null;
            this.themeRes = 0;
            this.layoutRes = 0;
            this.layoutInit = null;
            // Portrait is the default unless the caller changes orientation before launch.
            this.orientation = 1;
        }

        @Override
        public final int hashCode() {
            // Folds each field in with the usual multiply-by-31 step, counting booleans as 1 or 0
            // and a null theme or layoutInit as 0. view must be non-null here, because
            // view.hashCode() is called directly.
            int result = HashHelper.combine(this.title, this.action * 31, 31);
            int result2 = ((((((result + this.view.hashCode()) * 31) + (this.thread ? 1 : 0)) * 31) + (this.theme == null ? 0 : this.theme.hashCode())) * 31) + this.themeRes;
            return (((((result2 * 31) + this.layoutRes) * 31) + (this.layoutInit == null ? 0 : this.layoutInit.hashCode())) * 31) + this.orientation;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Action(act=").append(this.action).append(", title=").append(this.title).append(", view=").append(this.view).append(", thread=").append(this.thread).append(", theme=").append(this.theme).append(", themeRes=").append(this.themeRes).append(", layoutRes=").append(this.layoutRes).append(", layoutInit=").append(this.layoutInit).append(", orientation=").append(this.orientation).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            // Compares the same fields that hashCode uses, so actions that are equal here also
            // hash equal; title, view, theme and layoutInit go through ObjectUtils.equal.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Action)) {
                return false;
            }
            Action action = (Action) other;
            if (this.action != action.action) {
                return false;
            }
            if (!ObjectUtils.equal(this.title, action.title)) {
                return false;
            }
            if (!ObjectUtils.equal(this.view, action.view)) {
                return false;
            }
            if (this.thread != action.thread) {
                return false;
            }
            if (!ObjectUtils.equal(this.theme, action.theme)) {
                return false;
            }
            if (this.themeRes != action.themeRes) {
                return false;
            }
            if (this.layoutRes != action.layoutRes) {
                return false;
            }
            if (!ObjectUtils.equal(this.layoutInit, action.layoutInit)) {
                return false;
            }
            return this.orientation == action.orientation;
        }
    }

    /**
     * Empty marker type; the single static instance above carries no data.
     */
    public static final class Placeholder {
    }
}
