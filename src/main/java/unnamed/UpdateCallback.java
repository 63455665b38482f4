package unnamed;

/**
 * Told when the user closes the update dialog.
 */
public interface UpdateCallback {
    void onCancel();
}
