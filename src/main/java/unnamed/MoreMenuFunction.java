/*
 * Function reference to the browser view's more-menu handler. Given a FileEntry, it inflates
 * dialog_files_menu and binds the view, the dialog, the file and the list's listState and
 * listMode. It then shows the menu in a full-screen bottom sheet.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import org.vpndigger.R;

public final class MoreMenuFunction extends FunctionReference implements Converter {
    public MoreMenuFunction(Object obj) {
        // convert uses only the receiver. The arity, owner, name and signature passed here
        // describe the referenced member.
        super(1, obj, FileBrowserView.class, "requestMore", "requestMore(Lcom/fenvilor/app/vpn/design/model/File;)V", 0);
    }

    @Override
    public final Object convert(Object obj) {
        FileEntry file = (FileEntry) obj;
        FileBrowserView fileBrowserView = (FileBrowserView) this.receiver;
        FullScreenBottomSheetDialog fullScreenBottomSheetDialog = new FullScreenBottomSheetDialog(fileBrowserView.context);
        DialogFilesMenuBinding fileMenu = (DialogFilesMenuBinding) ViewDataBinding.inflateInternal(
            LayoutInflater.from(fileBrowserView.context),
            R.layout.dialog_files_menu,
            null,
            false,
            null
        );
        // All binding values are set before setContentView and show, so the menu is filled in when
        // it first appears.
        fileMenu.setSelf(fileBrowserView);
        fileMenu.setDialog(fullScreenBottomSheetDialog);
        fileMenu.setFile(file);
        fileMenu.setListState(fileBrowserView.binding.listState);
        fileMenu.setListMode(fileBrowserView.binding.listMode);
        fullScreenBottomSheetDialog.setContentView(fileMenu.getRoot());
        fullScreenBottomSheetDialog.show();
        // Returns Unit as the result of the one-argument callback.
        return Unit.INSTANCE;
    }
}
