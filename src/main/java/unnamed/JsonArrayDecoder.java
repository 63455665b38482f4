/*
 * Walks the elements of a JSON array for decoding, naming each element by its position written as
 * a decimal string.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends JsonElementDecoder {
    /**
     * Starts at -1 so that the first call to decodeElementIndex moves it to 0.
     */
    public int index;
    public final int size;
    public final JsonArray array;

    @Override
    public final JsonElement decodeElementValue(String tag) {
        // The tag is the index text made by decodeElementName, so parsing it gives back the array
        // position.
        int actualIndex = Integer.parseInt(tag);
        return array.get(actualIndex); }

    public JsonArrayDecoder(Json json, JsonArray value) {
        super(json, value);
        array = value;
        size = array.size();
        index = -1; }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        for (;;) {
            // Returns the positions 0 through size-1 in turn, then -1, which kotlinx treats as the
            // end of the structure. For a two-element array the calls return 0, 1 and then -1. An
            // empty array returns -1 at once.
            if (index < size - 1) {
                index++;
                return index;
            } else {
                return -1;
            }
        } }

    @Override
    public final String decodeElementName(SerialDescriptor descriptor, int i) {
        return String.valueOf(i); }

    @Override
    public final JsonElement getCurrentElement() {
        return array; }
}
