package unnamed;

/**
 * A changed theme setting (kind 2: dark mode) asks the settings screen to recreate every activity.
 */
public final class ModeChangeListener extends FunctionLambda implements Converter {
    public final CommonSettingsView view;
    public final int kind;

    public ModeChangeListener(CommonSettingsView view, int kind) {
        super(1);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        view.requests.offer(CommonSettingsView.RestartMode.ReCreateAllActivities);
        return kotlin.Unit.INSTANCE;
    }
}
