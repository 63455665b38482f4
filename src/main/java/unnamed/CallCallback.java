package unnamed;

/**
 * Receives the outcome of a network call.
 */
public interface CallCallback {
    void onCallSucceeded(ResponseHead response);

    void onCallFailed(Exception exception);
}
