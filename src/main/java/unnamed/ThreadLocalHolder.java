/*
 * Gives each thread its own EventLoop. On a thread's first call it creates a BlockingEventLoop
 * bound to that thread and stores it; later calls on the same thread return that same object.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public final class ThreadLocalHolder {
    public static final ThreadLocalHolder instance = null;

    public static final ThreadLocal<EventLoop> threadLocal = new ThreadLocal<>();

    public static final EventLoop getCurrent() {
        ThreadLocal<EventLoop> local = threadLocal;
        EventLoop current = local.get();
        if (current == null) {
            BlockingEventLoop eventLoop = new BlockingEventLoop(Thread.currentThread());
            local.set(eventLoop);
            return eventLoop;
        }
        return current;
    }
}
