package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads JSON text into JsonElements (kotlinx-serialization's tree reader is internal to it).
 * Token bytes: 0 other, 1 string, 4 comma, 5 colon, 6/7 begin/end object, 8/9 begin/end list, 10 end.
 */
class JsonTreeReader(text: String) {
    @JvmField
    val lexer = Lexer(text)

    /** A primitive: a string, or a literal such as 12, true or null. */
    fun readValue(isString: Boolean): JsonElement =
        if (isString) JsonPrimitive(lexer.string()) else Json.parseToJsonElement(lexer.literal())

    /** An array; its elements are read without deep recursion. */
    fun readArray(): JsonElement {
        lexer.expect(8)
        val items = ArrayList<JsonElement>()
        while (lexer.peek() != 9.toByte()) {
            items.add(read())
            if (lexer.peek() == 4.toByte()) lexer.expect(4) else if (lexer.peek() != 9.toByte()) lexer.fail("Expected ',' or ']'")
        }
        lexer.expect(9)
        return JsonArray(items)
    }

    private fun read(): JsonElement = when (lexer.peek()) {
        1.toByte() -> readValue(true)
        0.toByte() -> readValue(false)
        8.toByte() -> readArray()
        6.toByte() -> readObject()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }

    private fun readObject(): JsonElement {
        lexer.expect(6)
        val members = LinkedHashMap<String, JsonElement>()
        while (lexer.peek() != 7.toByte()) {
            val key = lexer.string()
            lexer.expect(5)
            members[key] = read()
            if (lexer.peek() == 4.toByte()) lexer.expect(4) else if (lexer.peek() != 7.toByte()) lexer.fail("Expected ',' or '}'")
        }
        lexer.expect(7)
        return JsonObject(members)
    }

    class Lexer(private val text: String) {
        private var position = 0

        /** Peeks at the next token. */
        fun peek(): Byte {
            while (position < text.length && text[position].isWhitespace()) position++
            if (position == text.length) return 10
            return when (text[position]) {
                '"' -> 1
                ',' -> 4
                ':' -> 5
                '{' -> 6
                '}' -> 7
                '[' -> 8
                ']' -> 9
                else -> 0
            }
        }

        fun fail(message: String): Nothing = throw IllegalArgumentException("$message at $position")

        fun expect(token: Byte) {
            if (peek() != token) fail("Expected token $token")
            position++
        }

        fun string(): String {
            expect(1)
            val start = position - 1
            while (position < text.length && text[position] != '"') position += if (text[position] == '\\') 2 else 1
            expect(1)
            return Json.parseToJsonElement(text.substring(start, position)).let { (it as JsonPrimitive).content }
        }

        fun literal(): String {
            val start = position
            while (position < text.length && peek() == 0.toByte() && !text[position].isWhitespace()) position++
            return text.substring(start, position)
        }
    }

    companion object {
        /**
         * An object, read in the caller's deep-recursive scope. A suspending function that only
         * takes the scope can't call back into it, so the object's values are read directly.
         */
        fun readObject(reader: JsonTreeReader, @Suppress("UNUSED_PARAMETER") scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement = reader.readObject()
    }
}
