/*
 * Shared marker symbols and lock states, plus a factory for a coroutine mutex.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class VaultLockState {
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
    /**
     * Static, so one value is shared by every caller; it starts as null.
     */
    public static Context appContext;
    public static final Symbol UNLOCK_FAIL = new Symbol("UNLOCK_FAIL");
    public static final Symbol LOCKED = new Symbol("LOCKED");
    public static final Symbol UNLOCKED = new Symbol("UNLOCKED");
    /**
     * Prebuilt LockState values that wrap the LOCKED and UNLOCKED symbols and are shared by all
     * users.
     */
    public static final LockState lockedState = new LockState(LOCKED);
    public static final LockState unlockedState = new LockState(UNLOCKED);

    public static Mutex createUnlockController() {
        // false means the mutex starts unlocked.
        return new MutexImpl(false);
    }
}
