// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the SDK's shared executors, one per type.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public enum Type {
        CORE
    }

    private static final ExecutorService CORE = Executors.newSingleThreadExecutor();

    public static ExecutorService get(Type type) {
        return CORE;
    }
}
