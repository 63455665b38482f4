/*
 * Writes a list as a four-byte big-endian count followed by each element in the element
 * serializer's own format. It reads the list back in the same order, so both sides depend on the
 * element serializer consuming exactly its own bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ListSerializer<T> implements StreamSerializer {

    public StreamSerializer<T> elementSerializer;

    public ListSerializer(StreamSerializer<T> el) {
        elementSerializer = el; }

    @Override
    public void write(OutputStream stream, Object obj) {
        try {
            ListWriter outStream = null;
            @SuppressWarnings("unchecked")
            List<T> data = (List) obj;
            int recordCount = 0;

            outStream = new ListWriter(stream);

            // A null list is written as count 0, so it reads back as an empty list rather than
            // null.
            if (data != null) {
                recordCount = data.size();
            }

            outStream.writeInt(recordCount);

            for (int i = 0; i < recordCount; i += 1) {
                // Elements are written to the raw stream after the count, in the order read
                // expects.
                elementSerializer.write(stream, data.get(i));
            }

            outStream.flush();
        } catch (Throwable thrown) {
            // Checked exceptions from writing escape unchanged, even though write declares none.
            throw sneakyThrow(thrown);
        } }

    @Override
    public Object read(InputStream stream) throws IOException {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // any element is read.
        int count = (new ListReader(stream)).readInt();
        List<T> list = new ArrayList<>(count);

        for (int i = 0; i < count; i += 1) {
            T element = elementSerializer.read(stream);

            // A null element stops the read with an IOException, so a returned list never contains
            // null.
            if (element == null) {
                throw new IOException("Missing record.");
            }

            list.add(element);
        }

        return list; }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown; }

}
