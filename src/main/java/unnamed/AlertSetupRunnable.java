/*
 * Runnable that, when run, has AlertController refresh the up and down scroll indicators against
 * the controller's scrollContent.
 */
package unnamed;

import android.view.View;


public final class AlertSetupRunnable implements Runnable {
    public final AlertController controller;
    public final View upIndicator;
    public final View downIndicator;

    public AlertSetupRunnable(AlertController controller, View upIndicator, View downIndicator) {
        this.controller = controller;
        this.upIndicator = upIndicator;
        this.downIndicator = downIndicator;
    }

    @Override
    public final void run() {
        // scrollContent is read when the runnable runs, not when it is built, so it reflects the
        // controller's state at that moment.
        AlertController.manageScrollIndicators(this.controller.scrollContent, this.upIndicator, this.downIndicator);
    }
}
