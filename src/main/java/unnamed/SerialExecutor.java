/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. Each task is
 * wrapped so that its completion hands the next queued task to the executor. active is null only
 * when no wrapped task is in flight. Both methods lock this object, which guards tasks and active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void scheduleNext() {
        // If the queue is empty, active becomes null, so the next execute call starts a new chain.
        Runnable next = this.tasks.poll();
        this.active = next;
        if (next != null) {
            this.executor.execute(next);
        }
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        this.tasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    runnable.run();
                } finally {
                    // Runs in finally so that a task that throws still passes control to the next
                    // one.
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        // If a task is already running, the new one waits in tasks until that task's finally block
        // polls it.
        if (this.active == null) {
            scheduleNext();
        }
    }
}
