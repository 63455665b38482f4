package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel

/**
 * A screen's design: its root view, the requests it sends to its activity (T), and the surface
 * state (window insets) its bindings observe. It is a scope for the screen's own work.
 */
abstract class BaseView<T>(@JvmField val context: Context) : CoroutineScope by MainScope() {
    @JvmField
    val requests: Channel<T> = Channel(Channel.UNLIMITED)

    @JvmField
    val surfaceState = SurfaceState()

    abstract fun getRoot(): View

    /** Shows message for a while (duration 1 short, longer otherwise); details() gives its text. */
    fun showMessage(message: String, duration: Int, details: () -> CharSequence) {
        Toast.makeText(context, details().ifEmpty { message }, if (duration <= 1) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}

/** A page of the main pager. */
interface ViewProvider {
    fun getRoot(): View

    /** The pager moved to page position. */
    fun onPageSelected(position: Int)
}
