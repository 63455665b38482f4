package unnamed;

import android.content.Context;

public final class VaultLockState {
    public static final qn0 RESUME_TOKEN = new qn0("RESUME_TOKEN");
    public static Context appContext;
    public static final qn0 UNLOCK_FAIL = new qn0("UNLOCK_FAIL");
    public static final qn0 LOCKED = new qn0("LOCKED");
    public static final qn0 UNLOCKED = new qn0("UNLOCKED");
    /**
     * These wrap LOCKED and UNLOCKED above, which must come first because static fields initialize
     * in textual order.
     */
    public static final LockState lockedState = new LockState(LOCKED);
    public static final LockState unlockedState = new LockState(UNLOCKED);

    /**
     * Each call returns a new controller constructed with false.
     */
    public static UnlockController createUnlockController() {
        return new DefaultUnlockController(false);
    }
}
