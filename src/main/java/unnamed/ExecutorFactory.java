/*
 * Creates a fixed pool of two threads on each invoke. Lazies wraps the shared INSTANCE in a
 * LazyValue.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorFactory extends FunctionLambda implements Callback {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public ExecutorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Executors.newFixedThreadPool(2);
    }
}
