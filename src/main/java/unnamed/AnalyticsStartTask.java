package unnamed;

import android.content.Context;

import com.microsoft.appcenter.analytics.Analytics;

/**
 * Connects the sink to the analytics channel.
 */
public final class AnalyticsStartTask implements Runnable {
    public final Analytics analytics;
    public final AnalyticsSink sink;

    public AnalyticsStartTask(Analytics analytics, AnalyticsSink sink) {
        this.analytics = analytics;
        this.sink = sink;
    }

    @Override
    public final void run() {
        AnalyticsSink analyticsSink = this.sink;
        Analytics analyticsService = analytics;

        Context context = analyticsService.h;
        Channel channel = analyticsService.d;

        // The context is set before the target is added, so the sink already holds it when the
        // channel gets the target. The cast requires a DefaultChannel.
        analyticsSink.context = context;
        Target target = analyticsSink.target;
        ((DefaultChannel) channel).addTarget(target);
    }
}
