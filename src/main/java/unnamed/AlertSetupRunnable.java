package unnamed;

import android.view.View;


public final class AlertSetupRunnable implements Runnable {
    public final AlertController controller;
    public final View anchorView;
    public final View contentView;

    public AlertSetupRunnable(AlertController controller, View anchorView, View contentView) {
        this.controller = controller;
        this.anchorView = anchorView;
        this.contentView = contentView;
    }

    @Override
    public final void run() {
        AlertController controller = this.controller;
        AlertController.manageScrollIndicators(controller.g, this.anchorView, this.contentView);
    }
}
