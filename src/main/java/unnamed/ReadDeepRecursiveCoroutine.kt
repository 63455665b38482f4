package unnamed

import kotlinx.serialization.json.JsonElement

private suspend fun readDeepRecursiveCoroutine(reader: dz, scope: jh): JsonElement {
    val currentToken = reader.a.t()
    // 根据下一个 token 的类型选择读取方式
    return when (currentToken) {
        1.toByte() -> reader.d(true)
        0.toByte() -> reader.d(false)
        6.toByte() -> dz.a(reader, scope)
        8.toByte() -> reader.c()
        else -> reader.a.p("Can't begin reading element, unexpected token")
    }
}
