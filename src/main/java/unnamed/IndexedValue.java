/*
 * Immutable pair of an int index and a value with value equality: two instances are equal when
 * their indexes match and ObjectUtils.areEqual holds for their values.
 */
package unnamed;

public final class IndexedValue<T> {
   public final int index;
   public final T value;

   public IndexedValue(int i, T t) {
      this.index = i;
      this.value = t;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue other = (IndexedValue)o;
         if (this.index != other.index) {
            return false;
         } else if (!ObjectUtils.areEqual(this.value, other.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.index;
      int valueHash = this.value == null ? 0 : this.value.hashCode();
      // The hash is index * 31 plus the value's hash, with 0 for a null value; for example, index
      // 2 with a value hash of 5 gives 67.
      return result * 31 + valueHash;
   }

   @Override
   public final String toString() {
      return new StringBuilder("IndexedValue(index=")
              .append(this.index)
              .append(", value=")
              .append(this.value)
              .append(')')
              .toString();
   }
}
