// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a named worker that runs its tasks one after another on the executor it is given.
package unnamed;

import java.util.concurrent.Executor;

public class NamedWorker {
    public final String name;
    private final Executor executor;

    public NamedWorker(String name, Object executor) {
        this.name = name;
        this.executor = (Executor) executor;
    }

    public void post(Runnable task) {
        synchronized (this) {
            executor.execute(() -> {
                synchronized (NamedWorker.this) {
                    task.run();
                }
            });
        }
    }
}
