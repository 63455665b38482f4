// Stand-in for the Flurry analytics SDK (not served by any registry): a frame with its payload and times.
package unnamed;

public interface Envelope {
    String toJsonString();

    long getCreatedAtMillis();

    boolean isEnabled();

    long getElapsedAtMillis();

    JsonPayload getPayload();

    byte getFlags();
}
