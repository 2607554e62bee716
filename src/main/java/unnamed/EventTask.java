/*
 * Runnable whose kind is fixed by the constructor used: 0 from the Exception constructor, 1 from
 * the (int, long) one. Both kinds reach the collector through the target's m field cast to
 * AppContext. They pass it code 1030 or 1021 together with a new payload.
 */
package unnamed;

public final class EventTask implements Runnable {
    public final byte kind;
    public final CacheFactory target;

    public EventTask(CacheFactory playbackInfoUpdate, Exception event) {
        this.kind = 0;
        this.target = playbackInfoUpdate;
    }

    public EventTask(int i, long j, CacheFactory playbackInfoUpdate) {
        this.kind = 1;
        this.target = playbackInfoUpdate;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch, which is the path kind 1 uses.
        switch (this.kind) {
            case 0: {
                q15 eventDispatcher = (q15) this.target.m;
                String ignored = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                el0 collector = ((AppContext) eventDispatcher).k.s;
                collector.Q(collector.P(), 1030, new ExtractorLoader((byte) 10));
                return;
            }
            default: {
                q15 eventDispatcher = (q15) this.target.m;
                String ignored = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                el0 collector = ((AppContext) eventDispatcher).k.s;
                collector.Q(collector.M((rp2) collector.n.p), 1021, new uk0((byte) 15));
                return;
            }
        }
    }
}
