/*
 * Data input stream that supports seeking to an absolute position by marking the start at
 * construction. A forward seek skips only the gap from the current position. A backward seek
 * resets to the mark at offset 0 and then skips the whole target distance.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SeekableStream extends OrderedDataInputStream {
    public SeekableStream(InputStream is) {
        super(is);
        if (!is.markSupported()) {
            Intrinsics.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // The mark is set at offset 0 with an Integer.MAX_VALUE read limit, so reset can return to
        // the start however far reading has gone.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long position) throws IOException {
        int current = this.position;
        // Example: at position 100, seeking to 40 resets and skips 40, while seeking to 150 skips
        // 50.
        if (current > position) {
            this.position = 0;
            this.stream.reset();
        } else {
            position -= current;
        }
        skipFully((int) position);
    }

    public SeekableStream(byte[] data) {
        super(data);
        this.stream.mark(Integer.MAX_VALUE);
    }
}
