/*
 * Task states as a closed family of subclasses with no fields. Each of the nine kinds (Unset,
 * Pending, Running, Ready, Closed, Idle, Failed, Cancelled, Done) has a shared INSTANCE. Because
 * no state carries data, a state is nothing more than its kind. Every constructor passes null down
 * the chain to StateBase.
 */
package unnamed;

public abstract class TaskState extends StateBase {
    public TaskState(CoroutineSupport marker) {
        // StateBase is given null, and the marker argument is not stored.
        super(null);
    }

    public static final class Unset extends TaskState {
        /**
         * The constructor is public, so new Unset() makes an object that is not identical to
         * INSTANCE; identity comparison holds only for the shared instances. The same goes for
         * every kind below.
         */
        public static final TaskState.Unset INSTANCE = new TaskState.Unset();

        public Unset() {
            // Calls TaskState's single constructor with a null marker.
            super(null);
        }
    }

    public static final class Pending extends TaskState {
        public static final TaskState.Pending INSTANCE = new TaskState.Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Running extends TaskState {
        public static final TaskState.Running INSTANCE = new TaskState.Running();

        public Running() {
            super(null);
        }
    }

    public static final class Ready extends TaskState {
        public static final TaskState.Ready INSTANCE = new TaskState.Ready();

        public Ready() {
            super(null);
        }
    }

    public static final class Closed extends TaskState {
        public static final TaskState.Closed INSTANCE = new TaskState.Closed();

        public Closed() {
            super(null);
        }
    }

    public static final class Idle extends TaskState {
        public static final TaskState.Idle INSTANCE = new TaskState.Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Failed extends TaskState {
        public static final TaskState.Failed INSTANCE = new TaskState.Failed();

        public Failed() {
            super(null);
        }
    }

    public static final class Cancelled extends TaskState {
        public static final TaskState.Cancelled INSTANCE = new TaskState.Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Done extends TaskState {
        public static final TaskState.Done INSTANCE = new TaskState.Done();

        public Done() {
            super(null);
        }
    }
}
