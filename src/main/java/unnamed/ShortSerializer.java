/*
 * kotlinx.serialization serializer for Short, described as the primitive "kotlin.Short". serialize
 * takes any Number and narrows it, and deserialize returns the decoded short boxed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements KSerializer {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Narrowing keeps the low 16 bits, so 70000 is written as 4464.
      encoder.encodeShort((short)((Number)value).shortValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeShort();
   }
}
