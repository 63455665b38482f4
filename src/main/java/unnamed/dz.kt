@file:Suppress("ClassName")

package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The scope a deep-recursive JSON read runs in. */
typealias jh = DeepRecursiveScope<Unit, JsonElement>

/**
 * Reads JSON text into JsonElements (kotlinx-serialization's tree reader is internal to it).
 * Token bytes: 0 other, 1 string, 4 comma, 5 colon, 6/7 begin/end object, 8/9 begin/end list, 10 end.
 */
class dz(text: String) {
    @JvmField
    val a = Lexer(text)

    /** A primitive: a string, or a literal such as 12, true or null. */
    fun d(isString: Boolean): JsonElement =
        if (isString) JsonPrimitive(a.string()) else Json.parseToJsonElement(a.literal())

    /** An array; its elements are read without deep recursion. */
    fun c(): JsonElement {
        a.expect(8)
        val items = ArrayList<JsonElement>()
        while (a.t() != 9.toByte()) {
            items.add(read())
            if (a.t() == 4.toByte()) a.expect(4) else if (a.t() != 9.toByte()) a.p("Expected ',' or ']'")
        }
        a.expect(9)
        return JsonArray(items)
    }

    private fun read(): JsonElement = when (a.t()) {
        1.toByte() -> d(true)
        0.toByte() -> d(false)
        8.toByte() -> c()
        6.toByte() -> readObject()
        else -> a.p("Can't begin reading element, unexpected token")
    }

    private fun readObject(): JsonElement {
        a.expect(6)
        val members = LinkedHashMap<String, JsonElement>()
        while (a.t() != 7.toByte()) {
            val key = a.string()
            a.expect(5)
            members[key] = read()
            if (a.t() == 4.toByte()) a.expect(4) else if (a.t() != 7.toByte()) a.p("Expected ',' or '}'")
        }
        a.expect(7)
        return JsonObject(members)
    }

    class Lexer(private val text: String) {
        private var position = 0

        /** Peeks at the next token. */
        fun t(): Byte {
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

        fun p(message: String): Nothing = throw IllegalArgumentException("$message at $position")

        fun expect(token: Byte) {
            if (t() != token) p("Expected token $token")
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
            while (position < text.length && t() == 0.toByte() && !text[position].isWhitespace()) position++
            return text.substring(start, position)
        }
    }

    companion object {
        /**
         * An object, read in the caller's deep-recursive scope. A suspending function that only
         * takes the scope can't call back into it, so the object's values are read directly.
         */
        fun a(reader: dz, @Suppress("UNUSED_PARAMETER") scope: jh): JsonElement = reader.readObject()
    }
}
