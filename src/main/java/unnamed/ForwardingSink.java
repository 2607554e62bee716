/*
 * Exposes the owner's buffered output as a sink and passes writes and flushes through until the
 * sink is closed. The first close flushes pending data, swaps the timeout wrapper's delegate for
 * TimeoutPolicy.NONE and clears the old policy's deadline and timeout. It then sets the owner's
 * state to 3. After that, close and flush do nothing and write throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingSink implements ByteSink {

    public final TimeoutDelegate timeout;
    public boolean closed;
    public final SinkOwner owner;

    public ForwardingSink(SinkOwner sinkOwner) {
        this.owner = sinkOwner;
        this.timeout = new TimeoutDelegate(((BufferedOutput) sinkOwner.holder.output).sink.timeout());
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Setting the flag before any other step keeps a second close from flushing or resetting
        // the timeout again.
        this.closed = true;
        SinkOwner sinkOwner = this.owner;
        ((BufferedOutput) sinkOwner.holder.output).flush();
        // Detaches the timeout before marking the owner's state
        TimeoutDelegate timeoutDelegate = this.timeout;
        TimeoutPolicy timeout = timeoutDelegate.delegate;
        timeoutDelegate.delegate = TimeoutPolicy.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        sinkOwner.state = 3;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedOutput) this.owner.holder.output).flush();
    }

    @Override
    public final void write(long byteCount, BufferSink source) {
        if (!this.closed) {
            // Checks byteCount against source.size from offset 0 before anything is forwarded.
            TextUtils2.checkOffsetAndCount(source.size, 0L, byteCount);
            ((BufferedOutput) this.owner.holder.output).write(byteCount, source);
        } else {
            Intrinsics.throwIllegalState("closed");
        }
    }
}
