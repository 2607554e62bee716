package unnamed;

/** The walk a bottom-up FileTreeIterator belongs to: it reads config.filter. */
public final class FileTreeOwner {
    public final FileWalk config;

    public FileTreeOwner(FileWalk config) {
        this.config = config;
    }
}
