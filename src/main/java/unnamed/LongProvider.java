package unnamed;

// A seek limit: the start it holds, and a position brought within it.
public interface LongProvider {
    Long getStart();

    long seekTo(long j);
}
