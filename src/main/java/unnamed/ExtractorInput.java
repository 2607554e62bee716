package unnamed;

import java.io.EOFException;

public interface ExtractorInput {
    /**
     * The seek map may be read at any time.
     */
    UnknownSeekMap getSeekMap();

    /**
     * Declares EOFException at the end of input and ContentMalformedException for malformed data.
     */
    long read(ExtractorSource input) throws EOFException, ContentMalformedException;

    void seek(long p0);
}
