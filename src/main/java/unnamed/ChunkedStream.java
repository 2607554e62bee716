/*
 * Sets up a parser on a sample output with two scratch buffers: head wraps the four-byte NAL start
 * code from Media3, and tail is a fresh four-byte buffer.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;

public final class ChunkedStream extends AttributeParser {

    public final ParsableByteArray head;
    public final ParsableByteArray tail;
    public int retryCount;
    public int pendingCount;
    public boolean isPaused;
    public boolean isClosed;


    public ChunkedStream(SampleOutput sampleOutput) {
        super(sampleOutput, (byte) 4);
        head = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
        tail = new ParsableByteArray(4);
    }
}
