/*
 * Tap callback bound to a FileBrowserView. It queues OpenDirectory for a directory entry and
 * OpenFile for any other entry onto the view's requests.
 */
package unnamed;

import kotlin.Unit;

public final class OpenRequestFunction extends FunctionReference implements Converter {
    public OpenRequestFunction(Object obj) {
        super(1, obj, FileBrowserView.class, "requestOpen", "requestOpen(Lcom/fenvilor/app/vpn/design/model/File;)V", 0);
    }

    @Override
    public final Object convert(Object obj) {
        FileEntry file = (FileEntry) obj;
        FileBrowserView fileBrowserView = (FileBrowserView) this.receiver;
        // The cast above requires a FileEntry argument. isDirectory alone decides which action is
        // queued.
        if (file.isDirectory) {
            fileBrowserView.requests.offer(new FileBrowserView.FileAction.OpenDirectory(file));
        } else {
            fileBrowserView.requests.offer(new FileBrowserView.FileAction.OpenFile(file));
        }
        return Unit.INSTANCE;
    }
}
