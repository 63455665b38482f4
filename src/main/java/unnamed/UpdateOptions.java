/*
 * Value holder for a labeled option set. The enabled flag, priority and UpdatePolicy are fixed at
 * construction, while the session id and start and end times stay mutable.
 */
package unnamed;

public final class UpdateOptions {

    public final String label;

    public final boolean enabled;

    public final int priority;

    public final UpdatePolicy policy;
    public long sessionId;
    public long startTime;
    public long endTime;

    public UpdateOptions(String label, boolean enabled, int priority, UpdatePolicy policy) {
        this.label = label;
        this.enabled = enabled;
        this.priority = priority;
        this.policy = policy;
    }

}
