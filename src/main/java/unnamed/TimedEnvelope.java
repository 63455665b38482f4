/*
 * Base envelope that wraps a JsonPayload, records its creation time by both the wall clock and the
 * time elapsed since boot, and serializes the payload on demand. New envelopes start enabled.
 */
package unnamed;

import android.os.SystemClock;

import org.json.JSONException;

public abstract class TimedEnvelope implements Envelope {
    public long createdAtMillis = System.currentTimeMillis();
    /**
     * Wall-clock time can jump when the clock is changed. elapsedRealtime keeps counting across
     * sleep, so the two stamps suit absolute times and intervals respectively.
     */
    public long elapsedAtMillis = SystemClock.elapsedRealtime();
    public JsonPayload payload;
    public boolean enabled;

    public TimedEnvelope(JsonPayload payload) {
        this.payload = payload;
        enabled = true;
    }

    @Override
    public final String toJsonString() {
        String data = "";
        try {
            data = payload.toJson().toString();
        } catch (JSONException e) {
            // On JSONException the trace is printed and the empty string set above is returned.
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public final long getCreatedAtMillis() {
        return createdAtMillis;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final long getElapsedAtMillis() {
        return elapsedAtMillis;
    }

    @Override
    public final JsonPayload getPayload() {
        return payload;
    }

    @Override
    public final byte getFlags() {
        // Example: enabled gives 0x80 as a byte, which is -128; disabled also sets the low bit,
        // giving 0x81, which is -127.
        byte b = -0x80;
        b |= !enabled ? 1 : 0;
        return b;
    }
}
