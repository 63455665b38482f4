/*
 * Base for runnable tasks that carry a millisecond time and an IntValueSource. The no-argument
 * form starts at time 0 with NonBlockingTask.nonBlocking.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public IntValueSource dispatcher;
    public long timeMillis;

    public TimedRunnable(long timeMillis, IntValueSource dispatcher) {
        this.timeMillis = timeMillis;
        this.dispatcher = dispatcher;
    }

    public TimedRunnable() {
        IntValueHolder nonBlocking = NonBlockingTask.nonBlocking;
        this.timeMillis = 0L;
        this.dispatcher = nonBlocking;
    }
}
