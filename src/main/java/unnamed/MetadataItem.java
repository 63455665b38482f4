package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji's entry in the emoji font's metadata: a flatbuffers table at position in buffer.
 */
public class MetadataItem {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Where the field at vtableOffset lies, from position; 0 when the table lacks it. */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
