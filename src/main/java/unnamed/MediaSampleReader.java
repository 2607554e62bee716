/*
 * Reads media samples into decoder buffers, advances through them, and discards data up to a time.
 */
package unnamed;

public interface MediaSampleReader {

    void discardTo(long j);

    boolean readSample(DecoderInputBuffer decoderInputBuffer, long j) throws HttpException, WrappedCodeException, ResponseException, NetworkException, CacheException, TimeoutException2;

    void advance(int i, long j);
}
