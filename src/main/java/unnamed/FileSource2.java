/*
 * Streams bytes from a RefCountedFile that several readers share, starting at a given offset and
 * appending into a BufferSink's 8192-byte segments. Each instance keeps its own position. Before
 * every read it seeks the shared file while holding the file's monitor, so readers do not disturb
 * each other's offsets. Closing lowers the file's reference count under its lock, and only the
 * last stream, once the handle is closed, closes the file itself.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

public final class FileSource2 implements BufferedSource {
    /**
     * Once set, read fails with "closed" and further close calls do nothing.
     */
    public boolean closed;
    public final RefCountedFile fileHandle;
    /**
     * Offset of the next read in the file, advanced only by reads that return a count rather than
     * -1.
     */
    public long position;

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    public FileSource2(RefCountedFile refCountedFile, long startPosition) {
        this.fileHandle = refCountedFile;
        this.position = startPosition;
    }

    @Override
    public final void close() throws IOException {
        RefCountedFile refCountedFile = this.fileHandle;
        // The early return makes sure each stream lowers refCount at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = refCountedFile.lock;
        lock.lock();
        try {
            // The shared file is closed only by the last open stream, and only once the handle itself is closed.
            if (--refCountedFile.refCount != 0) {
                return;
            }
            if (!refCountedFile.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The close runs under the same monitor as the seek-and-read pair, so it cannot interleave
        // with another stream's read.
        synchronized (refCountedFile) {
            refCountedFile.file.close();
        }
    }

    @Override
    public final long read(long byteCount, BufferSink bufferSink) {
        try {
            // The getClass call acts as a null check and throws before any file access.
            bufferSink.getClass();
            if (!(!this.closed)) {
                Intrinsics.throwIllegalState("closed");
                return 0;
            }
            RefCountedFile refCountedFile = this.fileHandle;
            long startPosition = this.position;
            if (byteCount >= 0) {
                // A byteCount of 0 makes endPosition equal startPosition, so the loop exits at
                // once and 0 is returned.
                long endPosition = startPosition + byteCount;
                long currentPosition = startPosition;
                long result;
                while (true) {
                    if (currentPosition >= endPosition) {
                        result = currentPosition - startPosition;
                        break;
                    }
                    BufferSegment segment = bufferSink.writableSegment(1);
                    byte[] data = segment.data;
                    int limit = segment.limit;
                    // Reads are capped by the room left in the segment; for example, limit 8000
                    // with 500 bytes wanted gives min(500, 192) = 192.
                    int toRead = (int) Math.min(endPosition - currentPosition, 8192 - limit);
                    int readTotal;
                    synchronized (refCountedFile) {
                        data.getClass();
                        // The seek is repeated on every pass because another stream sharing the
                        // file may have moved its pointer since the last read.
                        refCountedFile.file.seek(currentPosition);
                        readTotal = 0;
                        // The read repeats until the segment's share is filled. At end of file,
                        // bytes already read are kept, and -1 is used only when this pass read
                        // nothing.
                        while (readTotal < toRead) {
                            int readCount = refCountedFile.file.read(data, limit + readTotal, toRead - readTotal);
                            if (readCount != -1) {
                                readTotal += readCount;
                                continue;
                            }
                            if (readTotal == 0) {
                                readTotal = -1;
                            }
                            break;
                        }
                    }
                    if (readTotal == -1) {
                        // A segment taken but left empty is unlinked from the sink and recycled,
                        // so the sink is not left holding an empty tail.
                        if (segment.pos == segment.limit) {
                            bufferSink.head = segment.unlink();
                            SegmentPool.recycle(segment);
                        }
                        // End of file: -1 only when nothing was read at all.
                        result = startPosition == currentPosition ? -1L : currentPosition - startPosition;
                        break;
                    } else {
                        // Bytes are committed by moving the segment limit and the sink size
                        // together, keeping them in step.
                        segment.limit += readTotal;
                        long readLength = readTotal;
                        currentPosition += readLength;
                        bufferSink.size += readLength;
                    }
                }
                // A -1 result leaves position unchanged, so a later read tries the same offset
                // again.
                if (result != -1L) {
                    this.position += result;
                }
                return result;
            }
            Intrinsics.throwIllegalArgument(UrlJoiner.join(byteCount, "byteCount < 0: "));
            return 0;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from seek or read, reaches the caller
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them on read.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
