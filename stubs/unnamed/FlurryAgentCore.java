// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// the SDK core: its modules, its init callbacks and whether it is initialized.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlurryAgentCore {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final FlurryAgentCore INSTANCE = new FlurryAgentCore();

    public List initCallbacks = new ArrayList();
    public final List<Object> modules = new ArrayList<>();

    public static FlurryAgentCore getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object module) {
        modules.add(module);
    }
}
