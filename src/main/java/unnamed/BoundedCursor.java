/*
 * Steps a position through the inclusive range first..last for a media chunk iterator; next()
 * advances it and validateCurrent() throws when it falls outside.
 */
package unnamed;

public abstract class BoundedCursor implements androidx.media3.exoplayer.source.chunk.MediaChunkIterator {
    public final long first;
    public final long last;
    public long current;

    public BoundedCursor(long first, long last) {
        this.first = first;
        this.last = last;
        // Starts one before first, so the first next() lands on first.
        current = first - 1L;
    }

    public final void validateCurrent() {
        long j = this.current;
        if (j < this.first || j > this.last) {
            ExceptionThrower.throwNoSuchElement();
        }
    }

    @Override
    public final boolean next() {
        long j = this.current;
        this.current = j + 1;
        return !((j + 1) > this.last);
    }
}
