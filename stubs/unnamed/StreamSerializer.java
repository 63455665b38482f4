// Stand-in for the Flurry analytics SDK's stream serializer type (the SDK is not served by any
// registry): what writes a record to a stream and reads it back.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamSerializer<T> {
    void write(OutputStream stream, T value) throws IOException;

    T read(InputStream stream) throws IOException;
}
