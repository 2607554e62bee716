package unnamed;

// ReviewManagerImpl: the in-app review manager that a MainThreadPoster posts for; its callers use no member of it.
public final class ReviewManagerImpl {
}
