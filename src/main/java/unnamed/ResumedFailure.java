/*
 * Failure for a cancelled continuation, carrying a resumed flag that is changed atomically through
 * a field updater.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ResumedFailure extends Failure {

	// Looks the field up by its name "_resumed".
	public static final AtomicIntegerFieldUpdater resumedUpdater =
			AtomicIntegerFieldUpdater.newUpdater(ResumedFailure.class, "_resumed");

	/**
	 * Must stay a volatile int named _resumed, or creating the updater fails when the class loads.
	 */
	private volatile int _resumed = 0;

	public ResumedFailure(Continuation<?> continuation, Throwable cause, boolean handled) {
		// A null cause becomes a CancellationException that names the continuation.
		super(cause != null ? cause : new CancellationException(
				"Continuation " + continuation + " was cancelled normally"
		), handled);
	}
}
