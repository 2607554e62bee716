/*
 * Wraps an inner sample source so that reads follow a clipping period. Reads and seeks are refused
 * with -3 while the period has a pending discontinuity. When a clipped start or end applies, a
 * format read has its encoder delay or padding zeroed. A sample read at or after period.endUs is
 * replaced by a cleared buffer flagged 4. The sentEos flag latches that replacement, so every
 * later read repeats it without reading the inner stream.
 */
package unnamed;

public final class ClippedSampleStream implements Source {

    public final ClippingMediaPeriod period;
    public final Source stream;
    public final boolean clearDecodeOnly;

    /**
     * Set only in readData and never reset here; once true, readData returns -4 with flags 4 on
     * each call, unless a pending discontinuity returns -3 first.
     */
    public boolean sentEos;

    public ClippedSampleStream(ClippingMediaPeriod period, Source stream,
                               boolean clearDecodeOnly) {
        this.period = period;
        this.stream = stream;
        this.clearDecodeOnly = clearDecodeOnly;
    }

    @Override
    public boolean isReady() {
        // A pending discontinuity on the period makes this report not ready, even when the inner
        // stream is ready.
        return !period.hasPendingDiscontinuity() && stream.isReady();
    }

    @Override
    public int getPadding() {
        // Example: inner padding 2, a finite endUs and clearDecodeOnly true give 2|1 = 3, then (3
        // & ~2) | 4 = 5.
        int padding = stream.getPadding();
        if (period.endUs != Long.MIN_VALUE) {
            padding |= 1;
        }
        if (clearDecodeOnly) {
            // & binds tighter than |, so bit 2 is cleared before bit 4 is set.
            padding = padding & ~2 | 4;
        }
        return padding;
    }

    @Override
    public void reset() {
        stream.reset();
    }

    @Override
    public int seekTo(long timeUs) {
        // The inner stream is not seeked while a discontinuity is pending.
        if (period.hasPendingDiscontinuity()) {
            return -3;
        }
        return stream.seekTo(timeUs);
    }

    @Override
    public int readData(TaggedHolder formatHolder, DecoderBuffer buffer,
                        int readFlags) {
        ClippingMediaPeriod period = this.period;
        if (period.hasPendingDiscontinuity()) {
            return -3;
        }
        if (sentEos) {
            buffer.flags = 4;
            return -4;
        }
        // The load position is captured before the inner read, and the end-of-buffer check below
        // uses this pre-read value.
        long bufferedPositionUs = period.getNextLoadPositionUs();
        int result = stream.readData(formatHolder, buffer, readFlags);
        // Any result other than -3 clears lastDiscontinuityUs.
        if (period.lastDiscontinuityUs != -9223372036854775807L && result != -3) {
            period.lastDiscontinuityUs = -9223372036854775807L;
        }
        if (result == -5) {
            long startUs = period.startUs;
            long endUs = period.endUs;
            // A -5 result is relied on to leave a TrackFormat in formatHolder.secondary; any other
            // type fails this cast.
            TrackFormat format = (TrackFormat) formatHolder.secondary;
            int encoderDelay = format.encoderDelay;
            int encoderPadding = format.encoderPadding;
            // Clipped starts and ends drop the encoder delay and padding respectively.
            if (encoderDelay != 0 || encoderPadding != 0) {
                if (startUs != 0) {
                    encoderDelay = 0;
                }
                if (endUs != Long.MIN_VALUE) {
                    encoderPadding = 0;
                }
                // Example: delay 576, padding 1000, startUs 5000000 and endUs Long.MIN_VALUE
                // rebuild the format with delay 0 and padding 1000. The original format object is
                // left unchanged and the holder gets a new one.
                TrackFormatBuilder builder = format.toBuilder();
                builder.encoderDelay = encoderDelay;
                builder.encoderPadding = encoderPadding;
                formatHolder.secondary = new TrackFormat(builder);
            }
            return -5;
        }
        long endUs = period.endUs;
        // End clipping applies only when endUs is set, because Long.MIN_VALUE marks an open end.
        if (endUs != Long.MIN_VALUE) {
            // Example: with endUs 10000000, a sample at exactly 10000000 already counts as past
            // the end.
            boolean readingPastEndOfStream = result == -4
                    && buffer.timeUs >= endUs;
            // A -3 read counts as past the end only if the pre-read load position was
            // Long.MIN_VALUE and the buffer is not a key frame.
            boolean readingPastEndOfBuffer = result == -3
                    && bufferedPositionUs == Long.MIN_VALUE && !buffer.keyFrame;
            if (readingPastEndOfStream || readingPastEndOfBuffer) {
                // The buffer is cleared, so none of the clipped sample's data reaches the caller.
                buffer.clear();
                buffer.flags = 4;
                sentEos = true;
                return -4;
            }
        }
        return result;
    }
}
