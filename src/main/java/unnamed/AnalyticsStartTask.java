/*
 * Runnable that joins a sink to an analytics core: when run, it copies the core's context into the
 * sink and registers the sink's target as a listener on the core's channel.
 */
package unnamed;

import com.microsoft.appcenter.channel.DefaultChannel;

public final class AnalyticsStartTask implements Runnable {
    public final AnalyticsCore analytics;
    public final AnalyticsSink sink;

    public AnalyticsStartTask(AnalyticsCore analytics, AnalyticsSink sink) {
        this.analytics = analytics;
        this.sink = sink;
    }

    @Override
    public final void run() {
        this.sink.context = this.analytics.context;
        ((DefaultChannel) this.analytics.channel).addListener(this.sink.target);
    }
}
