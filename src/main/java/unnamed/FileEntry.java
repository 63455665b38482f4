/*
 * Immutable value for one file listing entry; equals and hashCode both use all five fields, and
 * toString prints them in a File(id=..., isDirectory=...) form.
 */
package unnamed;

public final class FileEntry {
   public final String id;
   public final boolean isDirectory;
   public final long lastModified;
   public final String name;
   public final long size;

   public FileEntry(String id, String name, long size, long lastModified, boolean isDirectory) {
      this.id = id;
      this.name = name;
      this.size = size;
      this.lastModified = lastModified;
      this.isDirectory = isDirectory;
   }

   @Override
   public final int hashCode() {
      // id is dereferenced here, so hashCode needs a non-null id; the name is folded in through
      // HashHelper.combine.
      int idHash = this.id.hashCode() * 31;
      int combined = HashHelper.combine(this.name, idHash, 31);
      int directory = this.isDirectory ? 1 : 0;
      // Each long is cut to an int by XORing its high and low halves, as Long.hashCode does. For
      // example, size 0x100000001 gives 1 ^ 1 = 0.
      return ((combined + (int)(this.size ^ this.size >>> 32)) * 31 + (int)(this.lastModified ^ this.lastModified >>> 32)) * 31 + directory;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("File(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", lastModified=");
      builder.append(this.lastModified);
      builder.append(", isDirectory=");
      builder.append(this.isDirectory);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FileEntry)) {
         return false;
      } else {
         // Returns false at the first differing field, checking the two strings before the numbers
         // and the flag.
         FileEntry other = (FileEntry)o;
         if (!ObjectUtils.areEqual(this.id, other.id)) {
            return false;
         }

         if (!ObjectUtils.areEqual(this.name, other.name)) {
            return false;
         }

         if (this.size != other.size) {
            return false;
         }

         if (this.lastModified != other.lastModified) {
            return false;
         }

         return this.isDirectory == other.isDirectory;
      }
   }
}
