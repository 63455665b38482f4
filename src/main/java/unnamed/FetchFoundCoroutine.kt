/*
 * Reads a config value from IClashManager and parses it into MainActivity.foundCount, then shows
 * that count on the design's binding on the main thread.
 */
package unnamed

import com.fenvilor.app.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows count on the design's action card ("N proxies found"). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateFoundBlock(viewModel: MainDesign, count: Int, unused: Any?): suspend CoroutineScope.() -> Unit = {
    viewModel.binding.setProxyCount(count)
}

suspend fun fetchFoundCoroutine(`this`: MainActivity, viewModel: MainDesign, result: IClashManager) {
    result.getConfigValue(8)
    val value = result.getConfigValue(13)
    // 空值按 "0" 处理
    `this`.foundCount = (if (value.isNullOrEmpty()) "0" else value).toInt()
    // The binding is updated on Dispatchers.Main, using the count already stored in foundCount.
    withContext(Dispatchers.Main, UpdateFoundBlock(viewModel, `this`.foundCount, null))
}
