package unnamed;

/** Dispatches tasks to an internal thread pool. */
public class ThreadPoolDispatcher extends wo {
	public of scheduler;

	public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleTime) {
		this.scheduler = new of(corePoolSize, maxPoolSize, idleTime, "DefaultDispatcher");
	}

	/**
	 * The context is ignored. Every block goes to the scheduler with the same fixed arguments.
	 */
	@Override
	public final void D(if_ context, Runnable block) {
		this.scheduler.g(block, co0.f, false);
	}
}
