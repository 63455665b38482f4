/*
 * Immutable pairing of an integer code with its Bundle arguments.
 */
package unnamed;

import android.os.Bundle;

public final class StateEntry {
   public final int code;
   public final Bundle args;

   public StateEntry(int code, Bundle args) {
      this.code = code;
      this.args = args;
   }
}
