package unnamed

import com.fenvilor.app.vpn.MainActivity

private suspend fun fetchFoundCoroutine(`this`: MainActivity, viewModel: MainViewModel, result: IClashManager) {
    result.getConfigValue(8)
    val value = result.getConfigValue(13)
    // 空值按 "0" 处理
    `this`.foundCount = (if (value.isNullOrEmpty()) "0" else value).toInt()
    mz0.x(w20.a, UpdateFoundBlock(viewModel, `this`.foundCount, null))
}
