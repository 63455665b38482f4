/*
 * A value holder that pairs a root File with its list of path segment Files; toString, equals and
 * hashCode are based on both fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    public final List<File> segments;

    public FilePathComponents(File root, List<? extends File> segments) {
        this.root = root;
        // The unchecked cast stores the caller's list itself, so later changes to that list show
        // up in segments.
        this.segments = (List<File>)segments;
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ')';
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilePathComponents)) {
            return false;
        }
        final FilePathComponents that = (FilePathComponents)other;
        return ObjectUtils.areEqual(this.root, that.root) && ObjectUtils.areEqual(this.segments, that.segments);
    }

    @Override
    public final int hashCode() {
        // Computes root's hash times 31 plus the segments' hash; a null root or segments throws
        // NullPointerException here.
        return this.root.hashCode() * 31 + this.segments.hashCode();
    }
}
