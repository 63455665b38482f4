package unnamed;

public abstract class ViewState2 extends StateBase {
    public ViewState2(CoroutineSupport marker) {
        super(null);
    }

    public static final class Unset extends ViewState2 {
        public static final ViewState2.Unset INSTANCE = new ViewState2.Unset();

        public Unset() {
            super(null);
        }
    }

    public static final class Pending extends ViewState2 {
        public static final ViewState2.Pending INSTANCE = new ViewState2.Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Running extends ViewState2 {
        public static final ViewState2.Running INSTANCE = new ViewState2.Running();

        public Running() {
            super(null);
        }
    }

    public static final class Ready extends ViewState2 {
        public static final ViewState2.Ready INSTANCE = new ViewState2.Ready();

        public Ready() {
            super(null);
        }
    }

    public static final class Closed extends ViewState2 {
        public static final ViewState2.Closed INSTANCE = new ViewState2.Closed();

        public Closed() {
            super(null);
        }
    }

    public static final class Idle extends ViewState2 {
        public static final ViewState2.Idle INSTANCE = new ViewState2.Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Failed extends ViewState2 {
        public static final ViewState2.Failed INSTANCE = new ViewState2.Failed();

        public Failed() {
            super(null);
        }
    }

    public static final class Cancelled extends ViewState2 {
        public static final ViewState2.Cancelled INSTANCE = new ViewState2.Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Done extends ViewState2 {
        public static final ViewState2.Done INSTANCE = new ViewState2.Done();

        public Done() {
            super(null);
        }
    }
}
