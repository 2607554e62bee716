/*
 * Returns the entries of one directory one call at a time, then the directory itself, then null.
 * The listing is read on the first call, and only when owner.config.filter is absent or accepts
 * the directory.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileBackedSource {
    public boolean rootVisited;
    public final FileTreeOwner owner;
    public File[] children;
    public int childIndex;
    public boolean listingFailed;

    public FileTreeIterator(FileTreeOwner fileTreeOwner, File file) {
        super(file);
        this.owner = fileTreeOwner;
    }

    @Override
    public final File next() {
        ValueTransform valueTransform;
        // Lists the directory at most once. A null result from listFiles sets listingFailed, so
        // later calls go straight to returning the directory. A directory the filter rejects makes
        // the call return null without the directory being returned.
        if (!this.listingFailed && this.children == null) {
            valueTransform = this.owner.config.filter;
            if (valueTransform == null || ((Boolean) valueTransform.invoke(this.file)).booleanValue()) {
                File[] listFiles = this.file.listFiles();
                this.children = listFiles;
                if (listFiles == null) {
                    this.listingFailed = true;
                }
            } else {
                return null;
            }
        }
        File[] fileArr2 = this.children;
        if (fileArr2 != null) {
            int i = this.childIndex;
            fileArr2.getClass();
            if (i < fileArr2.length) {
                fileArr2.getClass();
                File[] fileArr3 = this.children;
                int i2 = this.childIndex;
                this.childIndex = i2 + 1;
                return fileArr3[i2];
            }
        }
        // For a directory holding a and b, the calls return a, b, the directory, and then null on
        // every later call.
        if (this.rootVisited) {
            return null;
        }
        this.rootVisited = true;
        return this.file;
    }
}
