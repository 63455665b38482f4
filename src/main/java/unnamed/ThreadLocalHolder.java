package unnamed;

public final class ThreadLocalHolder {
    public static final ThreadLocalHolder instance = null;

    public static final ThreadLocal<EventLoop> threadLocal = new ThreadLocal<>();

    /**
     * Creates one event loop per thread on first use and returns that same loop on later calls.
     */
    public static final EventLoop getCurrent() {
        ThreadLocal<EventLoop> local = threadLocal;
        EventLoop current = local.get();
        if (current == null) {
            ThreadEventLoop eventLoop = new ThreadEventLoop(Thread.currentThread());
            local.set(eventLoop);
            return eventLoop;
        }
        return current;
    }
}
