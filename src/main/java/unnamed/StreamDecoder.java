/*
 * Encodes and decodes over no data: each encode method discards its value, each primitive and enum
 * decode goes to unsupportedValue, and decodeNull yields null. Nested, inline and collection calls
 * return this same object, so a serializer walking a structure keeps talking to one instance. The
 * view and factory methods do nothing, or return an empty Path, 0, false or null.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.io.PrintWriter;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * The codec of an input that holds no values: whatever is encoded is dropped, and each decode
 * fails as unsupported (AbstractTaggedDecoder.unsupportedValue). FontIcon is its shared instance.
 */
public class StreamDecoder extends AbstractTaggedDecoder {
    public final Input input;
    public final Object config;

    /**
     * Builds a codec with null input and null config.
     */
    public StreamDecoder() {
        this(null, null);
    }

    public StreamDecoder(Input input, Object config) {
        this.input = input;
        this.config = config;
    }

    /**
     * No contextual or polymorphic serializers are registered, so lookups in this module find
     * nothing.
     */
    @Override
    public SerializersModule getSerializersModule() {
        return SerializersModuleBuildersKt.EmptySerializersModule();
    }

    /**
     * Reports the library's default Json instance as its configuration.
     */
    @Override
    public Json getJson() {
        return Json.Default;
    }

    @Override
    public JsonElement decodeJsonElement() {
        return (JsonElement) unsupportedValue();
    }

    @Override
    public void encodeJsonElement(JsonElement element) {
    }

    /**
     * Like the other primitive decodes, this returns whatever unsupportedValue produces, cast and
     * unboxed to the return type.
     */
    @Override
    public long decodeLong() {
        return (Long) unsupportedValue();
    }

    @Override
    public byte decodeByte() {
        return (Byte) unsupportedValue();
    }

    @Override
    public short decodeShort() {
        return (Short) unsupportedValue();
    }

    @Override
    public int decodeInt() {
        return (Integer) unsupportedValue();
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        return (Integer) unsupportedValue();
    }

    @Override
    public Void decodeNull() {
        return null;
    }

    /**
     * A present value is decoded with deserializer, and an absent one gives null through
     * decodeNull, so only present values reach the unsupported decodes.
     */
    @Override
    public Object decodeNullableSerializableValue(DeserializationStrategy deserializer) {
        return decodeNotNullMark() ? decodeSerializableValue(deserializer) : decodeNull();
    }

    /**
     * Returning this lets an inline class's element decode through the same codec.
     */
    @Override
    public StreamDecoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return this;
    }

    /**
     * Each encode method here keeps nothing, so encoding any value produces no output.
     */
    @Override
    public void encodeString(String value) {
    }

    @Override
    public void encodeFloat(float value) {
    }

    @Override
    public void encodeDouble(double value) {
    }

    @Override
    public void encodeShort(short value) {
    }

    @Override
    public void encodeByte(byte value) {
    }

    @Override
    public void encodeBoolean(boolean value) {
    }

    @Override
    public void encodeInt(int value) {
    }

    @Override
    public void encodeLong(long value) {
    }

    @Override
    public void encodeChar(char value) {
    }

    @Override
    public void encodeEnum(SerialDescriptor descriptor, int index) {
    }

    /**
     * No marker is written for a non-null value, just as the values around it are dropped.
     */
    @Override
    public void encodeNotNullMark() {
    }

    @Override
    public StreamDecoder encodeInline(SerialDescriptor descriptor) {
        return this;
    }

    /**
     * The same object serves as the collection's encoder, and collectionSize is not recorded.
     */
    @Override
    public StreamDecoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        return this;
    }

    @Override
    public void encodeElement(SerialDescriptor descriptor, int index) {
    }

    @Override
    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
    }

    @Override
    public void encodeNullableSerializableValue(SerializationStrategy serializer, Object value) {
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    }

    /**
     * false tells the serializer to skip properties that equal their defaults.
     */
    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return false;
    }

    /**
     * The view hooks from here to setCurrentIndex store nothing, and getItemWeight always reads 0.
     */
    @Override
    public void setItemWeight(Object view, float other) {
    }

    @Override
    public float getItemWeight(Object scrollBar) {
        return 0f;
    }

    @Override
    public void dump(String string, PrintWriter pw) {
    }

    @Override
    public void setValueHolder(Object value) {
    }

    @Override
    public void setTypeface(Typeface font, boolean selfInvalidate) {
    }

    /**
     * Returns a new empty Path whatever the sizes, so the caller gets a path that draws nothing.
     */
    @Override
    public Path createRoundedPath(float width, float height, float lineSide, float lineLength) {
        return new Path();
    }

    @Override
    public void beginCollection(CollectionKind dynamicCollectionStyle) {
    }

    /**
     * No views are held, so every index gives null.
     */
    @Override
    public View getViewAt(int index) {
        return null;
    }

    @Override
    public void setCurrentIndex(int index) {
    }

    /**
     * These three factories return null, so no encoder, serializer or mapper is made for any type
     * token.
     */
    @Override
    public SerializationStrategy createEncoder(TypeToken objectTypeToken, Object value) {
        return null;
    }

    @Override
    public KSerializer createTypedView(TypeToken objectTypeToken, List tt) {
        return null;
    }

    @Override
    public ResultMapper createTypedValue(TypeToken objectTypeToken, String cp) {
        return null;
    }

    /**
     * Returns false, so nothing is treated as inline-encoded.
     */
    @Override
    public boolean isInlineEncoded() {
        return false;
    }
}
