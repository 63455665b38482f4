/*
 * Gives ListSerializer DataOutputStream writes for the element count over the caller's output
 * stream.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class ListWriter extends DataOutputStream {

    public ListWriter(OutputStream stream) {
        super(stream);
    }

    // Leaves the underlying stream open.
    @Override
    public void close() {
    }
}
