package unnamed;

public final class LabeledTask extends BaseTask {

    /**
     * A BaseTask with the given label and a fixed second argument of 1.
     */
    public LabeledTask(String label) {
        super(label, 1);
    }

}
