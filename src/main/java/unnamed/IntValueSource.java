package unnamed;

/**
 * Context of a scheduled task: a mode value, and clear() run after the task.
 */
public interface IntValueSource {
    int getValue();

    void clear();
}
