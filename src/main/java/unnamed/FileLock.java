package unnamed;

/**
 * The cross-process lock file that a NamedLock built with useHolder keeps beside its in-process
 * lock (Room's exclusive lock), named after the lock; NamedLock, its one creator,
 * only builds it.
 */
public final class FileLock {
    public final String name;

    public FileLock(String name) {
        this.name = name;
    }
}
