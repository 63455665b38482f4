package unnamed;

public final class StateUtils {
    /**
     * The value a final job state stands for; JobBase stores values as they are.
     */
    public static Object unbox(Object state) {
        return state;
    }
}
