package unnamed;

import android.os.CancellationSignal;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * When the waiting call is cancelled: cancels the query's signal and the job that runs it.
 */
public final class CancelSignalHandler implements Function1<Throwable, Unit> {
    public final CancellationSignal signal;
    public final Job job;

    public CancelSignalHandler(CancellationSignal signal, Job job) {
        this.signal = signal;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (signal != null) {
            signal.cancel();
        }
        job.cancel((CancellationException) null);
        return Unit.INSTANCE;
    }
}
