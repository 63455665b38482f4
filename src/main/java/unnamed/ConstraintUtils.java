package unnamed;

/**
 * Maps a run's state to its kind: 1 none, 2 start, 3 center, 4 end (the state code as it is).
 */
public final class ConstraintUtils {
    public static int getState(int state) {
        return state >= 1 && state <= 4 ? state : 1;
    }
}
