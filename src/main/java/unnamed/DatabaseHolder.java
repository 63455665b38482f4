/*
 * Mutable holder that exposes a single open-helper callback field.
 */
package unnamed;

public final class DatabaseHolder implements OpenHelperHolder
{
    public OpenHelper.Callback callback;
}
