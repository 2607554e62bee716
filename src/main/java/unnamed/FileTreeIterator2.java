/*
 * Walks one directory level, one file per call to next(). The first call returns the root itself
 * if the shared walk filter accepts it, and later calls return its direct children in listFiles
 * order. null means nothing is left.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator2 extends FileBackedSource {
    public File[] children;
    public int index;
    public final FileTreeSource outer;
    public boolean rootReturned;

    public FileTreeIterator2(FileTreeSource fileTreeSource, File file) {
        super(file);
        this.outer = fileTreeSource;
    }

    @Override // unnamed.FileBackedSource
    public final File next() {
        File[] listFiles;
        File root = this.file;
        if (!this.rootReturned) {
            ActivityHandler activityHandler = this.outer.walk.filter;
            // A rejected root leaves rootReturned false, so every later call runs the filter again
            // and returns null; the children are never listed.
            if (activityHandler != null && !((Boolean) activityHandler.invoke(root)).booleanValue()) {
                return null;
            }
            this.rootReturned = true;
            return root;
        }
        File[] cached = this.children;
        if (cached != null && this.index >= cached.length) {
            return null;
        }
        if (cached == null) {
            // listFiles gives null for a non-directory or an I/O error. In that case nothing is
            // cached, so the next call lists again. An empty array is cached and ends the walk at
            // the index check.
            listFiles = root.listFiles();
            this.children = listFiles;
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }
        } else {
            listFiles = cached;
        }
        // Post-increment: with three children, successive calls return indexes 0, 1 and 2, and the
        // fourth returns null.
        int current = this.index;
        this.index = current + 1;
        return listFiles[current];
    }
}
