package unnamed;

/** The walk a top-down FileTreeIterator2 belongs to: it reads walk's filter. */
public final class FileTreeSource {
    public final FileWalk walk;

    public FileTreeSource(FileWalk walk) {
        this.walk = walk;
    }
}
