package unnamed;

import java.io.File;

/**
 * State of a file tree walk at one file, used by FileBackedSource and the directory iterators:
 * next() gives the next file of this state, or null when it has no more.
 */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File next();
}
