package unnamed;

/**
 * Settings of a file tree walk, used by the directory iterators FileTreeIterator and
 * FileTreeIterator2: filter, when set, decides whether a directory is entered.
 */
public final class FileWalk {
    public final ValueTransform filter;

    public FileWalk(ValueTransform filter) {
        this.filter = filter;
    }
}
