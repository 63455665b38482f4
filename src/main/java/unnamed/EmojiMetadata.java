package unnamed;

/**
 * An emoji's metadata as an emoji span reads it: its height, and the item it comes from.
 */
public class EmojiMetadata {
    private final MetadataItem item;

    public EmojiMetadata(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem getMetadataItem() {
        return item;
    }

    /** The emoji's height, field 14 of its item; 0 when absent. */
    public short getHeight() {
        int offset = item.fieldOffset(14);
        return offset != 0 ? item.buffer.getShort(offset + item.position) : 0;
    }
}
