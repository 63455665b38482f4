package unnamed;

import kotlin.Unit;

/**
 * Handles a Throwable and also serves as a Throwable-to-Unit converter; subclasses supply the
 * handling.
 */
public abstract class ThrowableHandler extends HandlerNode implements Converter<Throwable, Unit> {
    public abstract void handleThrowable(Throwable e);
}
