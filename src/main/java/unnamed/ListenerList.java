package unnamed;

import java.util.ArrayList;

/**
 * The completion listeners of an incomplete state.
 */
public final class ListenerList extends ArrayList<Object> {
}
