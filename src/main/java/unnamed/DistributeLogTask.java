package unnamed;

import com.microsoft.appcenter.distribute.Distribute;

public final class DistributeLogTask implements java.lang.Runnable {
    public final Distribute distribute;

    public DistributeLogTask(Distribute distribute) {
        this.distribute = distribute;
    }

    @java.lang.Override // java.lang.Runnable
    public final void run() {
        // Each run enqueues a new DistributeStartLog on the "group_distribute" group.
        DistributeStartLog log = new DistributeStartLog();
        ((LogChannel) this.distribute.d).enqueue(log, "group_distribute", 1);
    }
}
