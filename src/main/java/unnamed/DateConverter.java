/*
 * Converts dates to and from their JSON text; each call builds its own UTC formatter, so no
 * SimpleDateFormat instance is shared between calls or threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * Dates in JSON: ISO 8601 in UTC with milliseconds, e.g. 2024-01-02T03:04:05.678Z.
 */
public final class DateConverter {
    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static Date parse(String text) throws JSONException {
        try {
            return format().parse(text);
        } catch (ParseException e) {
            // A malformed string becomes a JSONException, the error type JSON readers expect.
            throw new JSONException(e.getMessage());
        }
    }

    public static String format(Date date) {
        return format().format(date);
    }
}
