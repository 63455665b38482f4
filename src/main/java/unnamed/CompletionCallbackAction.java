package unnamed;

import kotlin.Unit;

public final class CompletionCallbackAction extends FunctionLambda implements Converter {
    public final Converter<Object, Unit> $block;
    public final CoroutineContext $continuation;
    public final Object $value;

    public CompletionCallbackAction(Converter<Object, Unit> converter, Object obj, CoroutineContext coroutineContext) {
        super(1);
        this.$block = converter;
        this.$value = obj;
        this.$continuation = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure wrap = UndeliveredElements.wrap(this.$block, this.$value, null);
        if (wrap != null) {
            CoroutineExceptions.resumeWith(this.$continuation, wrap);
        }
        return Unit.INSTANCE;
    }
}
