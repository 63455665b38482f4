package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceUtils {
    /**
     * A new mutable list of the sequence's elements, in order.
     */
    public static List collectToList(TypedIterable<?> sequence) {
        List<Object> list = new ArrayList<>();
        for (Iterator<?> it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
