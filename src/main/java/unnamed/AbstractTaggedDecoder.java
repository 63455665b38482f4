/*
 * Serves as a combined kotlinx.serialization decoder and encoder base in which each decode*Element
 * call ignores its descriptor and index and forwards to the matching single-value call, while each
 * encode*Element call passes them to encodeElement before writing the value. Structures and inline
 * values reuse this same instance, and decoding is declared sequential, so callers following the
 * library's sequential protocol don't ask for element indices. Untyped reads (boolean, char,
 * float, double, string, element index) fail with a SerializationException unless a subclass
 * overrides them, and the integer kinds are left abstract. The static createDecoder builds the
 * StreamDecoder subclass.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.io.PrintWriter;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

public abstract class AbstractTaggedDecoder implements JsonDecoder, CompositeDecoder, JsonEncoder, CompositeEncoder {


	public abstract void setItemWeight(Object view, float other);


	/**
	 * No-argument hook, empty by default; decodeNullableSerializableElement calls it before
	 * returning null for a non-nullable mapper when decoding is not sequential.
	 */
	public void endStructure() {
	}


	/**
	 * Like the other decode*Element methods, the descriptor and index are ignored; the value comes
	 * from the next decodeDouble call, which throws here unless a subclass overrides it.
	 */
	@Override
	public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
		return decodeDouble();
	}

	/**
	 * Every encode*Element method first calls encodeElement with the descriptor and index and only
	 * then writes the value, so a subclass sees the element position before its value; swapping
	 * the two calls would attach each value to the wrong element.
	 */
	@Override
	public void encodeByteElement(final SerialDescriptor descriptor, final int index, final byte value) {
		encodeElement(descriptor, index);
		encodeByte(value);
	}

	/**
	 * previousValue is dropped, so even a merge-style decode builds a fresh value from the mapper.
	 */
	@Override
	public Object decodeSerializableElement(final SerialDescriptor descriptor, final int element,
			final DeserializationStrategy mapper, final Object previousValue) {
		return decodeSerializableValue(mapper);
	}

	@Override
	public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy mapper, Object previousValue) {
		Object result;
		// Values of a non-nullable type are decoded directly only when decodeSequentially() allows it.
		if (!mapper.getDescriptor().isNullable() && !decodeSequentially()) {
			endStructure();
			result = null;
		} else {
			result = decodeSerializableValue(mapper);
		}
		return result;
	}


	@Override
	public char decodeCharElement(SerialDescriptor descriptor, int index) {
		return decodeChar();
	}


	@Override
	public short decodeShortElement(SerialDescriptor descriptor, int index) {
		return decodeShort();
	}


	/**
	 * Returns the same instance, so nested structures share this decoder's state instead of
	 * getting a child decoder; endStructure(SerialDescriptor) is correspondingly empty.
	 */
	@Override
	public AbstractTaggedDecoder beginStructure(SerialDescriptor descriptor) {
		return this;
	}

	@Override
	public Object decodeSerializableValue(DeserializationStrategy mapper) {
		return mapper.deserialize(this);
	}

	@Override
	public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
		encodeElement(descriptor, index);
		encodeInt(value);
	}

	@Override
	public int decodeIntElement(SerialDescriptor descriptor, int index) {
		return decodeInt();
	}

	@Override
	public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
		encodeElement(descriptor, index);
		encodeLong(value);
	}


	/**
	 * Writes nothing for null; a subclass that needs a null marker must override this.
	 */
	@Override
	public void encodeNull() {
	}

	@Override
	public float decodeFloatElement(SerialDescriptor descriptor, int index) {
		return decodeFloat();
	}

	/**
	 * Returning false tells the library that no non-null value follows, so a nullable value read
	 * through the default path decodes as null.
	 */
	@Override
	public boolean decodeNotNullMark() {
		return false;
	}


	@Override
	public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
		encodeElement(descriptor, index);
		encodeString(value);
	}

	@Override
	public long decodeLongElement(SerialDescriptor descriptor, int index) {
		return decodeLong();
	}

	@Override
	public abstract long decodeLong();

	@Override
	public abstract void encodeString(String value);

	@Override
	public abstract void encodeFloat(float value);

	@Override
	public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
		encodeElement(descriptor, index);
		encodeFloat(value);
	}

	@Override
	public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
		encodeElement(descriptor, index);
		encodeBoolean(value);
	}

	/**
	 * Always throws through unsupportedValue; the trailing throw null is unreachable and only ends
	 * the method for Java's return rules. decodeBoolean, decodeChar, decodeString, decodeFloat and
	 * decodeDouble follow the same pattern.
	 */
	@Override
	public int decodeElementIndex(SerialDescriptor descriptor) {
		unsupportedValue();
		throw null;
	}

	@Override
	public boolean decodeBoolean() {
		unsupportedValue();
		throw null;
	}

	@Override
	public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
		return decodeBoolean();
	}

	@Override
	public abstract void encodeDouble(double value);

	@Override
	public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
		encodeElement(descriptor, index);
		encodeDouble(value);
	}

	@Override
	public char decodeChar() {
		unsupportedValue();
		throw null;
	}

	@Override
	public abstract byte decodeByte();

	@Override
	public byte decodeByteElement(SerialDescriptor descriptor, int index) {
		return decodeByte();
	}

	@Override
	public abstract void encodeShort(short value);

	@Override
	public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
		encodeElement(descriptor, index);
		encodeShort(value);
	}

	@Override
	public String decodeString() {
		unsupportedValue();
		throw null;
	}

	@Override
	public String decodeStringElement(SerialDescriptor descriptor, int index) {
		return decodeString();
	}

	/**
	 * Inline values are decoded by this same decoder, with no wrapping.
	 */
	@Override
	public JsonDecoder decodeInline(SerialDescriptor descriptor) {
		return this;
	}

	@Override
	public abstract short decodeShort();


	@Override
	public abstract void encodeByte(byte value);

	@Override
	public float decodeFloat() {
		unsupportedValue();
		throw null;
	}

	/**
	 * -1 reports an unknown collection size, so callers cannot rely on a preset element count.
	 */
	@Override
	public int decodeCollectionSize(SerialDescriptor descriptor) {
		return -1;
	}

	/**
	 * True lets callers read elements in declared order without calling decodeElementIndex, which
	 * throws here; a subclass that returns false must also override decodeElementIndex.
	 */
	@Override
	public boolean decodeSequentially() {
		return true;
	}


	/**
	 * Always throws, and its message names the Kotlin class of the runtime subclass. It is
	 * declared to return Object but never returns normally.
	 */
	public Object unsupportedValue() {
		throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
	}


	@Deprecated
	public abstract void dump(String string, PrintWriter pw);

	public abstract float getItemWeight(Object scrollBar);

	/**
	 * Delegates to encodeInline without first calling encodeElement, unlike the other element
	 * writers.
	 */
	@Override
	public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
		return ((Encoder) this).encodeInline(descriptor);
	}

	public abstract void encodeElement(SerialDescriptor descriptor, int index);

	@Override
	public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
		encodeElement(descriptor, index);
		encodeSerializableValue(serializer, value);
	}

	@Override
	public abstract void encodeSerializableValue(SerializationStrategy serializer, Object value);

	@Override
	public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
		// The char is written as a one-character string, e.g. 'x' becomes "x".
		encodeElement(descriptor, index);
		((Encoder) this).encodeString(String.valueOf(value));
	}

	@Override
	public void endStructure(SerialDescriptor descriptor) {
	}

	@Override
	public double decodeDouble() {
		unsupportedValue();
		throw null;
	}

	@Override
	public abstract int decodeInt();

	@Override
	public abstract void encodeBoolean(boolean value);

	@Override
	public abstract void encodeInt(int value);

	@Override
	public abstract void encodeLong(long value);

	public abstract void setValueHolder(@SuppressLint("UnknownNullness") Object value);

	public abstract void setTypeface(final Typeface font, final boolean selfInvalidate);


	public abstract Path createRoundedPath(final float width, final float height, final float lineSide, final float lineLength);

	public abstract void beginCollection(CollectionKind dynamicCollectionStyle);

	public abstract View getViewAt(int index);

	public abstract void setCurrentIndex(int index);




	/**
	 * The input must also implement LtProvider, because its config is read through a cast;
	 * otherwise a ClassCastException is thrown.
	 */
	public static AbstractTaggedDecoder createDecoder(Input input) {
		return new StreamDecoder(input, ((LtProvider) input).getConfig());
	}

	public abstract SerializationStrategy createEncoder(TypeToken objectTypeToken, Object value);

	public abstract KSerializer createTypedView(TypeToken objectTypeToken, List tt);

	public abstract ResultMapper createTypedValue(TypeToken objectTypeToken, String cp);

	public abstract boolean isInlineEncoded();
}
