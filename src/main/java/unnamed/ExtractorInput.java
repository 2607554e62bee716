/*
 * Contract for a media extractor: it exposes a SeekMap, reads from a media3 ExtractorInput and
 * seeks to a long position.
 */
package unnamed;

import java.io.EOFException;

public interface ExtractorInput {
    androidx.media3.extractor.SeekMap getSeekMap();

    long read(androidx.media3.extractor.ExtractorInput input) throws EOFException, ContentMalformedException;

    void seek(long p0);
}
