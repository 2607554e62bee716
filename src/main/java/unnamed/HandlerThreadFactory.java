/*
 * Supplier that builds a new, unstarted HandlerThread on each get call, naming it from one of two
 * fixed prefixes chosen by kind, followed by the id index.
 */
package unnamed;

import android.os.HandlerThread;
import com.google.common.base.Supplier;

public final class HandlerThreadFactory implements Supplier {
    public final byte kind;
    public final int id;

    public HandlerThreadFactory(int id, byte kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        byte kind = this.kind;
        int id = this.id;
        // Kind 0 picks the async-adapter prefix; every other value falls through to the
        // queueing-thread prefix.
        switch (kind) {
            case 0:
                return new HandlerThread(ThreadNames.withIndex("ExoPlayer:MediaCodecAsyncAdapter:", id));
            default:
                return new HandlerThread(ThreadNames.withIndex("ExoPlayer:MediaCodecQueueingThread:", id));
        }
    }
}
