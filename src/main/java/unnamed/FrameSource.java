/*
 * Contract for a closable, copyable source that reads frames into a FrameInput and reports whether
 * it is ready.
 */
package unnamed;

import java.io.EOFException;

public interface FrameSource {
    void setCallback(PrefetchCallback prefetchCallback);

    boolean isClosed();

    boolean readFrame(FrameInput input) throws EOFException, ContentMalformedException, HttpException, WrappedCodeException, ResponseException, NetworkException, CacheException, TimeoutException2;

    void release();

    boolean isReady();

    FrameSource copy();
}
