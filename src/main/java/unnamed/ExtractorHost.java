package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// ExtractorHost: holds the extractor that a ReadTask reads a sample from and the result of the latest read (the
// count the extractor returns).
public final class ExtractorHost {
    public final AtomicInteger lastResult = new AtomicInteger();
    public Object extractor;
}
