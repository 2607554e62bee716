package unnamed;

/** The walk a bottom-up FileTreeIterator belongs to, written from its callers: it reads config.filter. */
public final class FileTreeOwner {
    public final FileWalk config;

    public FileTreeOwner(FileWalk config) {
        this.config = config;
    }
}
