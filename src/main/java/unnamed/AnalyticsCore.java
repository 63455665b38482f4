package unnamed;

import android.content.Context;

import com.microsoft.appcenter.channel.Channel;

/**
 * The analytics service's context and channel, as its start-up task reads them.
 */
public final class AnalyticsCore {
    public Context context;
    public Channel channel;
}
