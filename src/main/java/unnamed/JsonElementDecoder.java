/*
 * Decodes values from a JSON element tree through tags. NamedValueDecoder asks elementName for
 * each element's tag, and a subclass supplies it through decodeElementName. Each tagged primitive
 * read then fetches the subclass's element under that tag and converts its JsonPrimitive content.
 * Before any tag is pushed, decodeJsonElement falls back to the whole current element. Nested
 * structures go through beginStructure, which hands the array element to a new JsonArrayDecoder
 * that shares the same Json instance.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.NamedValueDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Decodes values out of a JSON element tree: a subclass names its elements and hands out the
 * element under each name; primitives are read from it, and a nested array decodes through
 * JsonArrayDecoder.
 */
public abstract class JsonElementDecoder extends NamedValueDecoder implements JsonDecoder {
    /**
     * Settings and serializers module, passed on to every nested decoder that beginStructure
     * makes.
     */
    public final Json json;
    public final JsonElement value;

    protected JsonElementDecoder(Json json, JsonElement value) {
        this.json = json;
        this.value = value;
    }

    /** The element named tag. */
    public abstract JsonElement decodeElementValue(String tag);

    public abstract String decodeElementName(SerialDescriptor descriptor, int index);

    /** The element this decoder reads. */
    public abstract JsonElement getCurrentElement();

    @Override
    protected String elementName(SerialDescriptor descriptor, int index) {
        return decodeElementName(descriptor, index);
    }

    @Override
    public Json getJson() {
        return json;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    public JsonElement decodeJsonElement() {
        // A null tag means no element has been entered yet, as at the root, so the decoder's own
        // element is returned instead of a child.
        String tag = getCurrentTagOrNull();
        return tag == null ? getCurrentElement() : decodeElementValue(tag);
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        JsonElement element = decodeJsonElement();
        // Only arrays can be opened here; a JSON object, a primitive or null fails with
        // SerializationException naming the descriptor.
        if (!(element instanceof JsonArray)) {
            throw new SerializationException("Expected a JSON array for " + descriptor.getSerialName() + ", not " + element);
        }
        return new JsonArrayDecoder(json, (JsonArray) element);
    }

    private JsonPrimitive primitive(String tag) {
        // Throws when the tagged element is an array or object rather than a primitive.
        return JsonElementKt.getJsonPrimitive(decodeElementValue(tag));
    }

    @Override
    protected boolean decodeTaggedNotNullMark(String tag) {
        // JsonNull is a singleton, so an identity check tells an explicit null from any other
        // value.
        return decodeElementValue(tag) != JsonNull.INSTANCE;
    }

    @Override
    protected boolean decodeTaggedBoolean(String tag) {
        return JsonElementKt.getBoolean(primitive(tag));
    }

    @Override
    protected byte decodeTaggedByte(String tag) {
        // The int is narrowed with no range check: 300 becomes the byte 44.
        return (byte) JsonElementKt.getInt(primitive(tag));
    }

    @Override
    protected short decodeTaggedShort(String tag) {
        return (short) JsonElementKt.getInt(primitive(tag));
    }

    @Override
    protected int decodeTaggedInt(String tag) {
        return JsonElementKt.getInt(primitive(tag));
    }

    @Override
    protected long decodeTaggedLong(String tag) {
        return JsonElementKt.getLong(primitive(tag));
    }

    @Override
    protected float decodeTaggedFloat(String tag) {
        return JsonElementKt.getFloat(primitive(tag));
    }

    @Override
    protected double decodeTaggedDouble(String tag) {
        return JsonElementKt.getDouble(primitive(tag));
    }

    @Override
    protected char decodeTaggedChar(String tag) {
        // Only the first character is kept; empty content throws StringIndexOutOfBoundsException.
        return primitive(tag).getContent().charAt(0);
    }

    @Override
    protected String decodeTaggedString(String tag) {
        return primitive(tag).getContent();
    }
}
