package unnamed;

import java.nio.ByteBuffer;

public final class BufferAccumulator extends DecoderBuffer {

    public byte maxCount;
    public int count;
    public long lastTimestamp;

    /**
     * This merges o into this buffer. It returns false, leaving this buffer unchanged, when the
     * count limit or size cap is hit. The flagged inputs fail the argument checks.
     */
    public final boolean tryAppend(DecoderBuffer o) {
        SportsUiUtils.checkArgumentOrFail(!o.hasFlag(0x40000000));
        SportsUiUtils.checkArgumentOrFail(!o.hasFlag(0x10000000));
        SportsUiUtils.checkArgumentOrFail(!o.hasFlag(0x4));
        // The first buffer is always accepted, even if it alone exceeds the cap.
        if (hasContent()) {
            if (count >= maxCount) {
                return false;
            }
            // Caps the total size of the accumulated data
            ByteBuffer data1 = o.data;
            // 0x2EE000 is 3,072,000 bytes. The bytes already written plus o's remaining bytes are
            // compared against it.
            if (data1 != null && data != null && (data.position() + data1.remaining()) > 0x2EE000) {
                return false;
            }
        }
        // Only the first appended buffer sets timeUs and flag 0x1. Later ones only advance
        // lastTimestamp.
        if (count++ == 0) {
            timeUs = o.timeUs;

            if (o.hasFlag(0x1)) {
                flags = 0x1;
            }
        }

        ByteBuffer data2 = o.data;
        if (data2 != null) {
            ensureCapacity(data2.remaining());
            // put consumes o.data's remaining bytes by advancing its position.
            data.put(data2);
        }
        lastTimestamp = o.timeUs;
        return true;
    }

    @Override
    public final void clear() {
        super.clear();
        // Resetting count makes the next append count as the first again.
        count = 0;
    }

    public final boolean hasContent() {
        return count > 0;
    }

    public BufferAccumulator(int replacementMode, int paddingSize) {
        super(replacementMode, paddingSize);
    }
}
