/*
 * Gives TextHolderSerializer DataInputStream reads, used to read a holder's text with readUTF.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class TextHolderReader extends DataInputStream {

    public TextHolderReader(InputStream stream) {
        super(stream);
    }

    // Leaves the underlying stream open.
    @Override
    public void close() {
    }
}
