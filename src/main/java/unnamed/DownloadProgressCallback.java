/*
 * Drives the update dialog from download events. Each callback first checks that the fragment is
 * still added, so events that arrive after it is detached change nothing.
 */
package unnamed;

import android.view.View;

import com.vector.update_app.service.DownloadService;

import java.io.File;

/**
 * Shows a download's progress in the update dialog: the bar while it runs; then a forced update
 * keeps the dialog with an install button, and any other closes it.
 */
public final class DownloadProgressCallback implements DownloadService.ProgressListener {
    public final UpdateDialogFragment fragment;

    public DownloadProgressCallback(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (this.fragment.isAdded()) {
            // Each new download restarts the bar at zero and hides the confirm button while it
            // runs.
            this.fragment.progressBar.setProgress(0);
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            this.fragment.confirmButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShow() {
        if (this.fragment.isAdded()) {
            this.fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgress(float progress) {
        if (this.fragment.isAdded()) {
            // Progress arrives as a fraction: 0.456 becomes 45.6 and rounds to 46.
            this.fragment.progressBar.setProgress(Math.round(progress * 100));
        }
    }

    @Override
    public void onError() {
        if (this.fragment.isAdded()) {
            // A failed download closes the dialog in the same way as a finished optional update.
            this.fragment.dismissDialog(true, false);
        }
    }

    @Override
    public boolean onFinish(File file) {
        if (this.fragment.isAdded()) {
            // A forced update keeps the dialog open so that the install button can be offered for
            // the downloaded file.
            if (this.fragment.updateValues.forced) {
                this.fragment.showInstallButton(file);
            } else {
                this.fragment.dismissDialog(true, false);
            }
        }
        // Returns true even when the fragment is no longer added.
        return true;
    }

    @Override
    public boolean onInstall(File file) {
        return false;
    }
}
