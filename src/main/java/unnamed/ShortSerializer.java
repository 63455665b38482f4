package unnamed;

/**
 * Serializer for short values under the primitive descriptor "kotlin.Short". Share the single
 * INSTANCE.
 */
public final class ShortSerializer implements ValueSerializer {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", ValueKind.SHORT.INSTANCE);

   @Override
   public final TypeDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // value must be a Number, or the cast throws.
      encoder.encodeShort((short)((Number)value).shortValue());
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return decoder.decodeShort();
   }
}
