/*
 * Cancellation handle for one RingBuffer entry, holding the queue, the absolute index the entry
 * was written at, an owner and a callback. release() clears that slot under the queue's lock, but
 * only when the index is not below getHead() and the slot still holds this task.
 */
package unnamed;

public final class BufferReleaseTask implements Cancellable {

    public final RingBuffer queue;
    public final long index;
    public final Object owner;
    public final tw callback;

    public BufferReleaseTask(RingBuffer sequence,
                             long index,
                             Object owner,
                             tw callback) {
        this.queue = sequence;
        this.index = index;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void release() {
        RingBuffer queue = this.queue;
        synchronized (queue) {
            if (this.index >= queue.getHead()) {
                Object[] buffer = queue.buffer;
                buffer.getClass();
                // Index 13 in an 8-slot array masks to slot 5. Masking matches modulo only for
                // power-of-two lengths.
                long index = this.index;
                // slot in the ring buffer is only cleared while it still holds this task
                if (buffer[(int) index & buffer.length - 1] == this) {
                    v64.c(buffer, index, v64.a);
                    queue.trimHead();
                }
            }
        }
    }
}
