package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A job that completes once: its state is an IncompleteState until tryComplete() stores the final
 * value (a Failure for an exception); then each completion handler gets that state.
 */
public abstract class JobBase {
    private Object state;
    private final List<Converter<Object, Unit>> handlers = new ArrayList<>();

    public JobBase(boolean active) {
        this.state = new EmptyState(active);
    }

    public final synchronized Object getState() {
        return this.state;
    }

    /**
     * A failed or cancelled parent cancels this job.
     */
    public final void attachParent(Job parent) {
        if (parent != null) {
            parent.invokeOnCompletion(cause -> {
                if (cause != null) {
                    tryComplete(new Failure(new CancellationException("Parent job failed: " + cause)));
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 1 when this call made a new job active, 0 when it was active already, -1 when the state is
     * no longer the one read (the caller reads it again).
     */
    public final synchronized int tryStart(Object expected) {
        if (this.state != expected) {
            return -1;
        }
        if (this.state instanceof EmptyState && !((EmptyState) this.state).active) {
            this.state = new EmptyState(true);
            return 1;
        }
        return 0;
    }

    public final boolean tryComplete(Object value) {
        List<Converter<Object, Unit>> completed;
        synchronized (this) {
            if (!(this.state instanceof IncompleteState)) {
                return false;
            }
            this.state = value;
            completed = new ArrayList<>(this.handlers);
            this.handlers.clear();
        }
        for (Converter<Object, Unit> handler : completed) {
            handler.convert(value);
        }
        return true;
    }

    /**
     * Runs handler with the final state: at once when complete, else on completion until the
     * returned handle is disposed.
     */
    public final DisposableHandle invokeOnCompletion(Converter<Object, Unit> handler) {
        Object finalState;
        synchronized (this) {
            if (this.state instanceof IncompleteState) {
                this.handlers.add(handler);
                return () -> {
                    synchronized (JobBase.this) {
                        this.handlers.remove(handler);
                    }
                };
            }
            finalState = this.state;
        }
        handler.convert(finalState);
        return () -> { };
    }

    /**
     * A caller suspended until the job completes.
     */
    public static final class Awaiter<T> extends SuspendedCall {
        public final JobBase job;

        public Awaiter(ResumeCallback<? super T> callback, JobBase job) {
            super(callback);
            this.job = job;
        }
    }
}
