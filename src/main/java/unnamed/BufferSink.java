package unnamed;

/**
 * A byte buffer held as a circular list of pooled segments (okio's Buffer): head is the first segment, size the
 * bytes held. Sources read into it through writableSegment.
 */
public final class BufferSink {
    public BufferSegment head;
    public long size;

    /** The tail segment if it has room for minimumCapacity more bytes, else a new pooled segment appended. */
    public final BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (this.head == null) {
            BufferSegment segment = SegmentPool.take();
            this.head = segment;
            segment.prev = segment;
            segment.next = segment;
            return segment;
        }
        BufferSegment tail = this.head.prev;
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            BufferSegment segment = SegmentPool.take();
            tail.insertAfter(segment);
            tail = segment;
        }
        return tail;
    }

    /** Drops the first byteCount bytes, giving emptied segments back to the pool. */
    public final void skip(long byteCount) {
        while (byteCount > 0) {
            BufferSegment head = this.head;
            if (head == null) {
                throw BufferSink.<RuntimeException>sneakyThrow(new java.io.EOFException());
            }
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                this.head = head.unlink();
                SegmentPool.recycle(head);
            }
        }
    }

    // Throws the end-of-input IOException undeclared, as okio does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
