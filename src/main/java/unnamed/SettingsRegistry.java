/*
 * Holds one Mode and one Counter for each value from 0 to 4, plus one each of five state objects,
 * all created with the registry. The static instance field starts as null.
 */
package unnamed;

public final class SettingsRegistry {
    public static SettingsRegistry instance;
    public Mode zeroMode = new Mode(0);
    public Mode threeMode = new Mode(3);
    public Mode oneMode = new Mode(1);
    public PendingState pendingState = new PendingState();
    public QueueState queueState = new QueueState();
    public Counter oneCount = new Counter(1);
    public Mode twoMode = new Mode(2);
    public RetryState retryState = new RetryState();
    public SessionState sessionState = new SessionState();
    public Counter threeCount = new Counter(3);
    public Counter fourCount = new Counter(4);
    public Counter zeroCount = new Counter(0);
    public Mode fourMode = new Mode(4);
    public Counter twoCount = new Counter(2);
    public BufferState bufferState = new BufferState();
}
