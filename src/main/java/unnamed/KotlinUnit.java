package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The reflection factory that references check for before answering for themselves.
 */
public final class KotlinUnit {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
