/*
 * Reference to a named function with a signature, an optional receiver and an owner class. Two
 * references are equal when name, signature, flags, arity, receiver and owner all match. Any other
 * Reflective object is compared with this one's reflected form, and toString falls back to plain
 * text when reflection yields this same object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public class FunctionReference extends CallableRef implements FunctionBase, Reflective {
   public final int arity;
   public final int flags;

   public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      // Bit 0 of flags goes to the base class as a boolean, and the other bits are stored shifted
      // down. For example, flags 3 passes true and stores 1.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.arity = arity;
      this.flags = flags >> 1;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final boolean equals(Object o) {
      boolean equal;
      if (o == this) {
         equal = true;
      } else if (o instanceof FunctionReference) {
         FunctionReference other = (FunctionReference)o;
         if (this.name.equals(other.name) && this.signature.equals(other.signature) && this.flags == other.flags && this.arity == other.arity && ObjectUtils.areEqual(this.receiver, other.receiver) && ObjectUtils.areEqual(this.owner(), other.owner())) {
            equal = true;
         } else {
            equal = false;
         }
      } else if (o instanceof Reflective) {
         equal = o.equals(this.computeReflected());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int ownerHash;
      if (this.owner() != null) {
         ownerHash = this.owner().hashCode() * 31;
      } else {
         ownerHash = 0;
      }

      // The hash uses only owner, name and signature. equals also requires these to match, so
      // equal references hash alike.
      int combined = HashHelper.combine(this.name, ownerHash, 31);
      return this.signature.hashCode() + combined;
   }

   @Override
   public final Producer getReflected() {
      return this;
   }

   @Override
   public final String toString() {
      Producer reflected = this.computeReflected();
      String text;
      if (reflected != this) {
         text = reflected.toString();
      } else if ("<init>".equals(this.name)) {
         text = "constructor (Kotlin reflection is not available)";
      } else {
         text = MiscUtils.concat(new StringBuilder("function "), this.name, " (Kotlin reflection is not available)");
      }

      return text;
   }
}
