/*
 * Shares one RandomAccessFile among handles made by acquireHandle, counting them in refCount under
 * lock. close marks the object closed at once but closes the file only when the count is zero;
 * afterwards acquireHandle and size throw. File access itself is serialized on the object's
 * monitor, apart from the lock that guards closed and refCount.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public boolean closed;
    public final RandomAccessFile file;
    public int refCount;
    public final ReentrantLock lock = new ReentrantLock();

    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    public final FileSource2 acquireHandle(long base) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Counting under the same lock that close takes means no handle can be issued once
            // closed is set.
            this.refCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSource2(this, base);
    }

    @Override
    public final void close() {
        int handles;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            handles = this.refCount;
        } finally {
            reentrantLock.unlock();
        }
        // the file stays open until the last handle is released
        if (handles != 0) {
            return;
        }
        synchronized (this) {
            try {
                this.file.close();
            } catch (IOException e) {
                // Rethrows the checked IOException unchanged without declaring it.
                throw RefCountedFile.<RuntimeException>sneakyThrow(e);
            }
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
