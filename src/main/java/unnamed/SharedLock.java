package unnamed;

public final class SharedLock {
    /**
     * Single shared instance, created once when the class is initialized.
     */
    public static final NoOpMediaDrmAndPool lock = new NoOpMediaDrmAndPool();
}
