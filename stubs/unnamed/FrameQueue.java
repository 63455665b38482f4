// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the queue of frames waiting to be sent; here they are only kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameQueue {
    private static final FrameQueue INSTANCE = new FrameQueue();

    public final List<Object> tasks = new ArrayList<>();

    public static FrameQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void submit(Object task) {
        tasks.add(task);
    }
}
