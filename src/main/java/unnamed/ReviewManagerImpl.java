package unnamed;

// ReviewManagerImpl: the in-app review manager that a MainThreadPoster posts for; written from its callers, which
// use no member of it.
public final class ReviewManagerImpl {
}
