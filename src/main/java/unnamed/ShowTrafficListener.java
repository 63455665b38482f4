package unnamed;

/**
 * Configures the show-traffic row: it can be changed only where the screen offers it.
 */
public final class ShowTrafficListener extends FunctionLambda implements Converter {
    public final boolean showTraffic;

    public ShowTrafficListener(boolean showTraffic) {
        super(1);
        this.showTraffic = showTraffic;
    }

    @Override
    public Object invoke(Object row) {
        SwitchItemBinding binding = (SwitchItemBinding) row;
        binding.getRoot().setEnabled(showTraffic);
        binding.switchView.setEnabled(showTraffic);
        return kotlin.Unit.INSTANCE;
    }
}
