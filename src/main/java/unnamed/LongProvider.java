package unnamed;

// A seek limit: the start it holds, and a position brought within it; written from its callers.
public interface LongProvider {
    Long getStart();

    long seekTo(long j);
}
