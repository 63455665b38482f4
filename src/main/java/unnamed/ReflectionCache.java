/*
 * Static slots for a lock object, a looked-up Method and a resolved flag.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final Object lock = new Object();

    public static Method resolvedMethod;

    public static boolean resolved;
}
