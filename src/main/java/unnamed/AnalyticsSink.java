package unnamed;

import android.content.Context;

import com.microsoft.appcenter.analytics.PropertyConfigurator;

/**
 * A transmission target: the context it was started with and the listener that adds its
 * properties to the logs of the channel.
 */
public final class AnalyticsSink {
    public Context context;
    public PropertyConfigurator target;
}
