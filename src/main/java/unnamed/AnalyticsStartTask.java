package unnamed;

import android.content.Context;

import com.microsoft.appcenter.analytics.PropertyConfigurator;
import com.microsoft.appcenter.channel.Channel;
import com.microsoft.appcenter.channel.DefaultChannel;

/**
 * Connects the sink to the analytics channel.
 */
public final class AnalyticsStartTask implements Runnable {
    public final AnalyticsCore analytics;
    public final AnalyticsSink sink;

    public AnalyticsStartTask(AnalyticsCore analytics, AnalyticsSink sink) {
        this.analytics = analytics;
        this.sink = sink;
    }

    @Override
    public final void run() {
        AnalyticsSink analyticsSink = this.sink;
        AnalyticsCore analyticsService = analytics;

        Context context = analyticsService.h;
        Channel channel = analyticsService.d;

        // The context is set before the target is added, so the sink already holds it when the
        // channel gets the target. The cast requires a DefaultChannel.
        analyticsSink.context = context;
        PropertyConfigurator target = analyticsSink.target;
        ((DefaultChannel) channel).addListener(target);
    }
}
