/*
 * Unchecked Android runtime exception that only carries a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException
{
    public AppRuntimeException(final String s) {
        super(s);
    }
}
