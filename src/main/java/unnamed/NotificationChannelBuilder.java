/*
 * Collects notification channel settings and builds a NotificationChannel from them, defaulting
 * the sound to the system default notification sound with default audio attributes.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class NotificationChannelBuilder {
    public AudioAttributes audioAttributes;
    /**
     * channelName has no default and is passed unchanged to the NotificationChannel constructor.
     */
    public CharSequence channelName;
    public final String channelId;
    public int importance;
    public Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;

    public NotificationChannelBuilder(String channelId, int importance) {
        this.channelId = channelId;
        this.importance = importance;
        this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    }

    public final NotificationChannel build() {
        // Channels exist only from Android O onward, so older versions get null and callers must
        // handle that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationChannel notificationChannel = new NotificationChannel(this.channelId, this.channelName, this.importance);
        // Apart from id, name, importance and sound, every setting is fixed: no description or
        // group, the badge is shown, and lights and vibration are off.
        notificationChannel.setDescription(null);
        notificationChannel.setGroup(null);
        notificationChannel.setShowBadge(true);
        notificationChannel.setSound(this.sound, this.audioAttributes);
        notificationChannel.enableLights(false);
        notificationChannel.setLightColor(0);
        notificationChannel.setVibrationPattern(null);
        notificationChannel.enableVibration(false);
        return notificationChannel;
    }
}
