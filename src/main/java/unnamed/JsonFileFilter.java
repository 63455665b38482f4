/*
 * Filename filter that accepts any name ending in ".json", case-sensitively, whatever the
 * directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class JsonFileFilter implements FilenameFilter {
   @Override
   public final boolean accept(File directory, String name) {
      return name.endsWith(".json");
   }
}
