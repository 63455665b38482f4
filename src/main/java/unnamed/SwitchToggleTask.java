/*
 * Suspend lambda, written by hand, that saves a switch row's state to its setting. Each start goes
 * through invoke, which uses create to make a fresh instance carrying the same setting, store and
 * view, then runs invokeSuspend once. The body has no suspension points, so it finishes in one
 * step.
 */
package unnamed;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Writes a switch row's new state to its setting, off the main thread.
 */
@DebugMetadata(c = "com.fenvilor.app.vpn.design.preference.SwitchKt$switch$1$1", f = "Switch.kt", l = {}, m = "invokeSuspend")
public final class SwitchToggleTask extends SuspendLambda implements Function2 {
    public final SettingsToggles.ToggleSetting setting;
    public final SettingsStore store;
    public final SwitchMaterial switchView;

    public SwitchToggleTask(SettingsToggles.ToggleSetting setting, SettingsStore store, SwitchMaterial switchView, Continuation<? super SwitchToggleTask> continuation) {
        // Arity 2 matches Function2: one argument and the continuation.
        super(2, (Continuation) continuation);
        this.setting = setting;
        this.store = store;
        this.switchView = switchView;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // The argument o is not kept; only the captured fields are copied.
        return (Continuation<Unit>) (Continuation) new SwitchToggleTask(setting, store, switchView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        // Runs the body on the new instance with Unit as its result, so every call starts from a
        // clean state.
        return ((SwitchToggleTask) (Continuation) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when this resumption carries a failure instead of a value.
        CoroutineUtilsKt.throwOnFailure(result);
        // Reads the switch when the task runs, not when it was created, so the latest checked
        // state is what gets written.
        store.write(setting, switchView.isChecked());
        return Unit.INSTANCE;
    }
}
