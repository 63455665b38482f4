package unnamed;

import kotlin.Unit;

@eh(c = "com.fenvilor.app.vpn.design.MainDesign$setModeSummary$2", f = "MainDesign.kt", l = {}, m = "invokeSuspend")
public final class ModeSummaryCoroutine extends gn0 implements ct {
    public final MainDesign design;
    public final String summary;

    @Override
    public final Object i(Object result) {
        // A failure carried in result is rethrown first, so the summary is set only on success.
        CoroutineUtilsKt.throwOnFailure(result);
        this.design.binding.setModeSummary(this.summary);
        return Unit.INSTANCE;
    }

    @Override
    public final Object t(Object p1, Object p2) {
        // Builds a fresh instance for the given completion, then runs it with Unit as the result.
        return ((ModeSummaryCoroutine) e(p1, (cf) p2)).i(Unit.INSTANCE);
    }

    public ModeSummaryCoroutine(MainDesign design, String summary, cf<? super ModeSummaryCoroutine> completion) {
        super(2, (cf) completion);
        this.design = design;
        this.summary = summary;
    }

    // Copies design and summary into a new instance tied to completion.
    @Override
    public final cf<Unit> e(Object value, cf<?> completion) {
        return (cf<Unit>) (cf) new ModeSummaryCoroutine(this.design, this.summary, (cf) completion);
    }
}
