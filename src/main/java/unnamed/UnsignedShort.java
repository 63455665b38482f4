/*
 * Wraps a short read as unsigned, 0 to 65535. compareTo and toString mask it with 0xFFFF, while
 * equals and hashCode use the raw short.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
   public final short value;

   @Override
   public final int compareTo(Object other) {
      short otherValue = ((UnsignedShort)other).value;
      // Masking makes (short) -1 read as 65535, so it sorts above 1 rather than below.
      return ObjectUtils.compare(this.value & '\uffff', otherValue & '\uffff');
   }

   @Override
   public final boolean equals(Object o) {
      short value = this.value;
      boolean equal;
      if (o instanceof UnsignedShort && value == ((UnsignedShort)o).value) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & '\uffff');
   }

   public UnsignedShort(short value) {
      this.value = value;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }
}
