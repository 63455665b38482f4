/*
 * Builds a file list screen. It inflates design_files, attaches a FileAdapter whose item callbacks
 * are function references to this view, and links list scrolling to the activity bar. User intents
 * are modelled as FileAction values. A tap queues OpenFile or OpenDirectory onto the inherited
 * requests, and the more button opens a bottom-sheet menu bound to this view. promptFileName
 * suspends until a text dialog returns a name that FileNameValidator accepts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.AppRecyclerView;

import kotlin.coroutines.Continuation;
import org.vpndigger.R;

public final class FileBrowserView extends BaseView<FileBrowserView.FileAction> {
    public final DesignFilesBinding binding;
    public final FileAdapter adapter;

    public FileBrowserView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup root = AppUtils.getContentView(context);
        // Inflated against the activity content view with attach set to false. The parent only
        // supplies layout parameters, and the view itself is handed out through getRoot.
        DesignFilesBinding fileListBinding = (DesignFilesBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.design_files,
            root,
            false,
            null
        );
        this.binding = fileListBinding;
        // Both callbacks hold this view as their receiver, so adapter events reach its requests
        // queue, its context and its binding.
        this.adapter = new FileAdapter(
            context,
            new OpenRequestFunction(this),
            new MoreMenuFunction(this)
        );
        // Exposes this view to the layout's data-binding expressions.
        fileListBinding.setSelf(this);
        ActivityBarHelper.applyFrom(fileListBinding.activityBar, context);
        AppRecyclerView recyclerView = fileListBinding.mainList.recyclerView;
        // The adapter must exist before this step because it is attached to the recycler view
        // here.
        RecyclerViewHelper.applyLinearAdapter(recyclerView, context, adapter);
        // Links list scrolling to the activity bar, which was already styled from the context
        // above.
        ToolbarScrollLinker.link(recyclerView, fileListBinding.activityBar);
    }

    /**
     * Suspends until TextInputDialogs.requestText finishes and returns its result. The given name
     * is the starting text, the file_name text fills both label slots, and invalid_file_name is
     * the error shown for input that FileNameValidator rejects.
     */
    public final Object promptFileName(String name, Continuation<? super String> continuation) {
        return TextInputDialogs.requestText(
            context, name, context.getText(R.string.file_name), context.getText(R.string.file_name),
            context.getText(R.string.invalid_file_name), FileNameValidator.INSTANCE, continuation
        );
    }

    @Override
    public final View getRoot() {
        return binding.getRoot();
    }

    /**
     * Family of user requests. Every subclass except Idle carries the FileEntry it acts on and
     * compares only by that entry. Two actions of the same kind on equal entries are therefore
     * equal, while different kinds never are, because each check uses instanceof on a distinct
     * final class.
     */
    public abstract static class FileAction {

        /**
         * Queued by OpenRequestFunction for an entry whose isDirectory flag is false.
         */
        public static final class OpenFile extends FileAction {
            public final FileEntry file;

            public OpenFile(FileEntry fileEntry) {
                this.file = fileEntry;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Only another OpenFile passes this check. The entries are then compared with
                // ObjectUtils.areEqual.
                if (!(obj instanceof OpenFile)) {
                    return false;
                }
                return ObjectUtils.areEqual(this.file, ((OpenFile) obj).file);
            }

            @Override
            public final int hashCode() {
                return this.file.hashCode();
            }

            @Override
            public final String toString() {
                // Renders as OpenFile(file=…), with the entry's own toString in the middle.
                StringBuilder builder = new StringBuilder("OpenFile(file=");
                builder.append(this.file);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Queued by OpenRequestFunction for an entry whose isDirectory flag is true.
         */
        public static final class OpenDirectory extends FileAction {
            public final FileEntry file;

            public OpenDirectory(FileEntry fileEntry) {
                this.file = fileEntry;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenDirectory)) {
                    return false;
                }
                return ObjectUtils.areEqual(this.file, ((OpenDirectory) obj).file);
            }

            @Override
            public final int hashCode() {
                return this.file.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("OpenDirectory(file=");
                builder.append(this.file);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Request carrying the entry to rename. It compares, hashes and prints the same way as
         * OpenFile.
         */
        public static final class RenameFile extends FileAction {
            public final FileEntry file;

            public RenameFile(FileEntry fileEntry) {
                this.file = fileEntry;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RenameFile)) {
                    return false;
                }
                return ObjectUtils.areEqual(this.file, ((RenameFile) obj).file);
            }

            @Override
            public final int hashCode() {
                return this.file.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("RenameFile(file=");
                builder.append(this.file);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Request carrying the entry to delete. It compares, hashes and prints the same way as
         * OpenFile.
         */
        public static final class DeleteFile extends FileAction {
            public final FileEntry file;

            public DeleteFile(FileEntry fileEntry) {
                this.file = fileEntry;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DeleteFile)) {
                    return false;
                }
                return ObjectUtils.areEqual(this.file, ((DeleteFile) obj).file);
            }

            @Override
            public final int hashCode() {
                return this.file.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("DeleteFile(file=");
                builder.append(this.file);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Request carrying the entry for an import. Its hashCode also handles a null entry.
         */
        public static final class ImportFile extends FileAction {
            public final FileEntry file;

            public ImportFile(FileEntry fileEntry) {
                this.file = fileEntry;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ImportFile)) {
                    return false;
                }
                return ObjectUtils.areEqual(this.file, ((ImportFile) obj).file);
            }

            @Override
            public final int hashCode() {
                // A null file hashes to 0, so an ImportFile without an entry can still be hashed.
                FileEntry fileEntry = this.file;
                if (fileEntry == null) {
                    return 0;
                }
                return fileEntry.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("ImportFile(file=");
                builder.append(this.file);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Request carrying the entry for an export. It compares, hashes and prints the same way as
         * OpenFile.
         */
        public static final class ExportFile extends FileAction {
            public final FileEntry file;

            public ExportFile(FileEntry fileEntry) {
                this.file = fileEntry;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ExportFile)) {
                    return false;
                }
                return ObjectUtils.areEqual(this.file, ((ExportFile) obj).file);
            }

            @Override
            public final int hashCode() {
                return this.file.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("ExportFile(file=");
                builder.append(this.file);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Carries no entry. It has no equals override, so comparisons with INSTANCE are by
         * identity.
         */
        public static final class Idle extends FileAction {
            public static final Idle INSTANCE = new Idle();
        }
    }
}
