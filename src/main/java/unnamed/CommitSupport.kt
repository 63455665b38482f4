package unnamed

import com.fenvilor.app.vpn.PropertiesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** coroutineScope with the scope as the block's parameter. */
object CommitScope {
    suspend fun <R> run(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}

/** The properties screen whose edited profile a commit saves. */
class PropertiesController(@JvmField val owner: PropertiesActivity)

/** Hands each commit step to fn, in scope. */
class CommitCallbackAdapter(private val scope: CoroutineScope, private val fn: suspend (FetchResult) -> Unit) : ProfileListener {
    override fun onFetched(item: FetchResult) {
        scope.launch { fn(item) }
    }
}
