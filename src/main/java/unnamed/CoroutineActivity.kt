package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * An activity that runs main() as a coroutine for as long as it lives, shows a design D, and
 * hears of the service's state changes as events.
 */
abstract class CoroutineActivity<D : BaseView<*>> : AppCompatActivity(), CoroutineScope by MainScope() {
    enum class Event { IDLE, KILLED, INITIALIZED }

    val events = Channel<Event>(Channel.UNLIMITED)

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            events.trySend(Event.INITIALIZED)
        }
    }

    abstract suspend fun main()

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.localNightMode = VpnSettings().darkMode.nightMode
        super.onCreate(savedInstanceState)
        registerReceiver(stateReceiver, IntentFilter(AppActions.ACTION_STATE_CHANGE), Permissions.broadcastPermission, null)
        launch {
            main()
            finish()
        }
    }

    /** Shows design as the activity's content. */
    suspend fun awaitBinding(design: D) {
        setContentView(design.getRoot())
    }

    override fun onDestroy() {
        unregisterReceiver(stateReceiver)
        cancel()
        super.onDestroy()
    }
}

/** A CoroutineActivity that also hears when its screen should load again, and whether it shows. */
abstract class BaseActivity<D : BaseView<*>> : CoroutineActivity<D>() {
    enum class State { LOADING }

    val states = Channel<State>(Channel.UNLIMITED)

    var uiStarted = false
        private set

    suspend fun setContentScreen(screen: D) = awaitBinding(screen)

    override fun onStart() {
        super.onStart()
        uiStarted = true
        states.trySend(State.LOADING)
    }

    override fun onStop() {
        uiStarted = false
        super.onStop()
    }
}
