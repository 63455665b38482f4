/*
 * Coroutine dispatcher backed by one CoroutineScheduler, built from the core size, maximum size
 * and idle time given at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/** Dispatches tasks to an internal thread pool. */
public class ThreadPoolDispatcher extends CoroutineDispatcher {
	public CoroutineScheduler scheduler;

	public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleTime) {
		this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleTime, "DefaultDispatcher");
	}

	@Override
	public final void dispatch(CoroutineContext context, Runnable block) {
		// The context is ignored, and every block is submitted as a non-blocking task rather than
		// as a tail dispatch.
		this.scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
	}
}
