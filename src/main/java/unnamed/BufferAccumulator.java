/*
 * Merges several media3 decoder input buffers into this one by copying each appended sample's
 * bytes into its own data. tryAppend rejects encrypted, supplemental-data and end-of-stream inputs
 * through checkArgumentOrFail. Once content exists, it refuses a sample when count has reached
 * maxCount or the merged size would pass the byte cap. The first sample supplies the time and
 * key-frame flag, and each sample updates lastTimestamp. clear resets count, so the next append
 * counts as a first sample again.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class BufferAccumulator extends DecoderInputBuffer {

    public byte maxCount;
    public int count;
    public long lastTimestamp;

    public final boolean tryAppend(DecoderInputBuffer o) {
        SportsUiUtils.checkArgumentOrFail(!o.isEncrypted());
        SportsUiUtils.checkArgumentOrFail(!o.hasSupplementalData());
        SportsUiUtils.checkArgumentOrFail(!o.isEndOfStream());
        if (hasContent()) {
            // Both limits are checked only when content already exists, so the first sample is
            // accepted at any size.
            if (count >= maxCount) {
                return false;
            }
            // Caps the total size of the accumulated data
            ByteBuffer data1 = o.data;
            // The cap is 3,072,000 bytes; with 3,000,000 bytes held and 100,000 incoming, the sum
            // of 3,100,000 exceeds it and the sample is refused.
            if (data1 != null && data != null && (data.position() + data1.remaining()) > 0x2EE000) {
                return false;
            }
        }
        // The post-increment makes only the first appended sample set timeUs and the flags.
        if (count++ == 0) {
            timeUs = o.timeUs;

            if (o.isKeyFrame()) {
                // Flag 0x1 is media3's key-frame flag, so the merged buffer counts as a key frame
                // when its first sample is one.
                setFlags(0x1);
            }
        }

        ByteBuffer data2 = o.data;
        if (data2 != null) {
            // Grows data when needed, and the put advances its position, which is what the next
            // size check reads as the total so far.
            ensureSpaceForWrite(data2.remaining());
            data.put(data2);
        }
        lastTimestamp = o.timeUs;
        return true;
    }

    @Override
    public final void clear() {
        // The base clear empties the data and flags; count must be reset here too, or hasContent
        // would stay true.
        super.clear();
        count = 0;
    }

    public final boolean hasContent() {
        return count > 0;
    }

    public BufferAccumulator(int replacementMode, int paddingSize) {
        super(replacementMode, paddingSize);
    }
}
