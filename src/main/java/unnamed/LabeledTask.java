package unnamed;

import android.os.HandlerThread;

public final class LabeledTask extends HandlerThread {

    /**
     * A HandlerThread with the given label and a fixed priority of 1.
     */
    public LabeledTask(String label) {
        super(label, 1);
    }

}
