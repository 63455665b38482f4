/*
 * Picks how to read the next JSON element from the lexer's peeked token. Two token codes read a
 * value with a true or false flag, one reads an object through the recursive scope, and one reads
 * an array.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

private suspend fun readDeepRecursiveCoroutine(reader: JsonTreeReader, scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement {
    val currentToken = reader.lexer.peek()
    // 根据下一个 token 的类型选择读取方式
    return when (currentToken) {
        1.toByte() -> reader.readValue(true)
        0.toByte() -> reader.readValue(false)
        6.toByte() -> JsonTreeReader.readObject(reader, scope)
        8.toByte() -> reader.readArray()
        else -> reader.lexer.fail("Can't begin reading element, unexpected token")
    }
}
