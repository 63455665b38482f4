/*
 * Wires a file's action sheet. mapBindings finds the five views by id, and the constructor
 * attaches click handlers that each build a FileAction for the current file. choose hands that
 * action to the browser's requests and closes the dialog. The setters store the browser, the
 * dialog, the file, the list state and the list mode. Only the last three trigger a rebind, and
 * executeBindings then sets the title and decides which actions show.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

/**
 * Binding of a file's "more" sheet (dialog_files_menu): its path, and rename, delete, import
 * and export, each offered to the browser as its FileAction; the first three only while the list
 * may be changed.
 */
public final class DialogFilesMenuBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.rename_view, 2);
        viewIds.put(R.id.delete_view, 3);
        viewIds.put(R.id.import_view, 4);
        viewIds.put(R.id.export_view, 5);
    }

    public final TextView titleView;
    public final View renameView;
    public final View deleteView;
    public final View importView;
    public final View exportView;
    public FileBrowserView self;
    public FullScreenBottomSheetDialog dialog;
    public FileEntry file;
    public String listState;
    public boolean listMode;
    private boolean dirty;

    public DialogFilesMenuBinding(BindingComponent component, View root) {
        // Six slots cover the highest index used, 5.
        this(component, root, mapBindings(component, root, 6, null, viewIds));
    }

    private DialogFilesMenuBinding(BindingComponent component, View root, Object[] views) {
        // No observable fields are tracked, so rebinds come only from the setters.
        super(component, root, 0);
        this.titleView = (TextView) views[1];
        this.renameView = (View) views[2];
        this.deleteView = (View) views[3];
        this.importView = (View) views[4];
        this.exportView = (View) views[5];
        root.setTag(R.id.dataBinding, this);
        // Each lambda reads the file field when it is clicked, so a later setFile changes which
        // file the action names.
        renameView.setOnClickListener(v -> choose(new FileBrowserView.FileAction.RenameFile(file)));
        deleteView.setOnClickListener(v -> choose(new FileBrowserView.FileAction.DeleteFile(file)));
        importView.setOnClickListener(v -> choose(new FileBrowserView.FileAction.ImportFile(file)));
        exportView.setOnClickListener(v -> choose(new FileBrowserView.FileAction.ExportFile(file)));
    }

    private void choose(FileBrowserView.FileAction action) {
        // setSelf and setDialog must have been called before any click, since both fields are used
        // here.
        self.requests.offer(action);
        dialog.dismiss();
    }

    /**
     * The browser is not shown in any view, so setting it needs no rebind. The same holds for
     * setDialog.
     */
    public void setSelf(FileBrowserView self) {
        this.self = self;
    }

    public void setDialog(FullScreenBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public void setFile(FileEntry file) {
        this.file = file;
        invalidateAll();
    }

    public void setListState(String listState) {
        this.listState = listState;
        invalidateAll();
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
        invalidateAll();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public synchronized void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // For example, a list state of "Downloads" with a file named "a.txt" gives
        // "Downloads/a.txt". With no file, the title is the list state alone.
        titleView.setText(file == null ? listState : listState + "/" + file.name);
        // List mode decides whether rename, delete and import are offered at all.
        int changeable = listMode ? View.VISIBLE : View.GONE;
        renameView.setVisibility(changeable);
        deleteView.setVisibility(changeable);
        importView.setVisibility(changeable);
        // Export shows only for a file that is set and is not a directory.
        exportView.setVisibility(file != null && !file.isDirectory ? View.VISIBLE : View.GONE);
    }
}
