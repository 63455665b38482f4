package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** A value that may be absent; readers can wait until it is there. */
class ObservableValue<T> {
    private val state = MutableStateFlow<T?>(null)

    val value: T?
        get() = state.value

    fun set(value: T?) {
        state.value = value
    }

    suspend fun await(): T = state.filterNotNull().first()
}
