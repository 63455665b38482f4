@file:JvmName("WindowUtils")

package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** The system bars' insets of a view, by side; start and end follow the layout direction. */
data class ViewInsets(
    @JvmField val start: Int,
    @JvmField val top: Int,
    @JvmField val end: Int,
    @JvmField val bottom: Int,
    @JvmField val left: Int,
    @JvmField val right: Int,
) {
    companion object {
        @JvmField
        val EMPTY = ViewInsets(0, 0, 0, 0, 0, 0)
    }
}

/** Lets the window's content draw behind transparent status and navigation bars. */
fun Window.setupSystemBars() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
}

/** Makes the window fill the screen. */
fun Window.setupLayout() {
    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/** Calls listener with the view's system-bar insets whenever they are applied. */
fun View.setOnInsetsChangedListener(listener: (ViewInsets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, compat ->
        val bars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        val rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        listener(
            ViewInsets(
                if (rtl) bars.right else bars.left, bars.top,
                if (rtl) bars.left else bars.right, bars.bottom,
                bars.left, bars.right,
            )
        )
        compat
    }
    ViewCompat.requestApplyInsets(this)
}

fun Context.getDimenPixels(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
