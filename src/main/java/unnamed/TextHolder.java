/*
 * Holds one string and serializes it with DataOutputStream.writeUTF, which writes a two-byte
 * length followed by modified UTF-8 bytes. read parses that form with readUTF into a new holder.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TextHolder {

    /**
     * Stays null under the first two constructors. Writing a holder whose text is null fails with
     * a NullPointerException from writeUTF.
     */
    public String text;

    public TextHolder() {}

    // Used by the serializer to create an empty instance before reading.
    public TextHolder(byte marker) {}

    public TextHolder(String text) {
        this.text = text;
    }

    public static final class TextHolderSerializer implements StreamSerializer {

        @Override
        public void write(OutputStream stream, Object obj) {
            try {
                TextHolderWriter outStream = null;

                // A null holder writes no bytes at all.
                if (obj != null) {
                    outStream = new TextHolderWriter(stream);
                    // Text whose encoded form is longer than 65535 bytes makes writeUTF throw
                    // UTFDataFormatException, which is then rethrown below.
                    outStream.writeUTF(((TextHolder) obj).text);
                    outStream.flush();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public Object read(InputStream stream) throws IOException {
            TextHolderReader inStream = new TextHolderReader(stream);
            // The marker constructor ignores its byte, and text is filled in on the next line.
            TextHolder instance = new TextHolder((byte) 0);
            // A stream that ends before the length or the text has been fully read makes readUTF
            // throw EOFException.
            instance.text = inStream.readUTF();
            return instance;
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
