/*
 * Runnable bound to one DistributeCore that logs the start of a distribution session through that
 * core's log channel. It keeps no state besides the core reference, so it can run many times.
 */
package unnamed;

import com.microsoft.appcenter.Flags;
import com.microsoft.appcenter.distribute.ingestion.models.DistributionStartSessionLog;

public final class DistributeLogTask implements java.lang.Runnable {
    public final DistributeCore distribute;

    public DistributeLogTask(DistributeCore distribute) {
        this.distribute = distribute;
    }

    @java.lang.Override // java.lang.Runnable
    public final void run() {
        // Each run enqueues a new DistributionStartSessionLog on the "group_distribute" group.
        DistributionStartSessionLog log = new DistributionStartSessionLog();
        this.distribute.channel.enqueue(log, "group_distribute", Flags.DEFAULTS);
    }
}
