/*
 * Defines an abstract Outcome with four final subclasses, each holding a static shared instance,
 * so callers can tell results apart by identity or type. Each constructor goes through Outcome,
 * which passes null to OutcomeBase.
 */
package unnamed;

public abstract class Outcome extends OutcomeBase {

    public Outcome() {
        super(null);
    }


    public static final class OutcomeFirst extends Outcome {

        public static final OutcomeFirst instance = new OutcomeFirst();

        public OutcomeFirst() {
        }
    }

    public static final class OutcomeSecond extends Outcome {

        public static final OutcomeSecond instance = new OutcomeSecond();

        public OutcomeSecond() {
        }
    }

    public static final class OutcomeThird extends Outcome {

        public static final OutcomeThird instance = new OutcomeThird();

        public OutcomeThird() {
            super();
        }
    }

    public static final class OutcomeFourth extends Outcome {
        public static final OutcomeFourth instance = new OutcomeFourth();

        public OutcomeFourth() {
            super();
        }
    }
}
