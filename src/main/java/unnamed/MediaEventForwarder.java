/*
 * Receives media source events for one child source and re-posts each of them, translated, to the
 * dispatcher's handler. Every callback first calls resolveMediaPeriod. It shifts the window index
 * by the holder's index and replaces the period uid with a pair of the holder's lock and the old
 * uid. An event whose non-null period id matches none of the holder's listeners is dropped. Each
 * posted task carries this forwarder, the resolved pair and the event's own arguments, so delivery
 * happens when the handler runs the task, not inside the callback.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaEventForwarder implements CustomEvent, ListenerHolderCallback {
    public final DropdownHolder dispatcher;
    public final ListenerHolder windowHolder;

    public MediaEventForwarder(DropdownHolder dropdownHolder, ListenerHolder listenerHolder) {
        this.dispatcher = dropdownHolder;
        this.windowHolder = listenerHolder;
    }

    @Override
    public final void onMediaPeriodCreated(int i, MediaPeriodId mediaPeriodId) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        // A null pair means the event has no tracked period and is not forwarded; every callback
        // below follows this same pattern.
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new MediaEventTask(this, resolveMediaPeriod, (byte) 1));
        }
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, Response2 response2, int i2) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new HomeUpdateTaskRoles(this, resolveMediaPeriod, loadInfo, response2, i2));
        }
    }

    /**
     * Returns (window index + windowHolder.index, rewritten period id). A null period id passes
     * through as null, and an unmatched non-null one makes the whole result null. For example,
     * with windowHolder.index 3, event window 2 gives 5 as the pair's first value.
     */
    public final Pair resolveMediaPeriod(int i, MediaPeriodId mediaPeriodId) {
        MediaPeriodId mediaPeriodId2 = null;
        if (mediaPeriodId != null) {
            int i2 = 0;
            while (true) {
                ListenerHolder listenerHolder = this.windowHolder;
                if (i2 >= listenerHolder.listeners.size()) {
                    break;
                } else if (((MediaPeriodId) listenerHolder.listeners.get(i2)).index == mediaPeriodId.index) {
                    Object periodUid = mediaPeriodId.periodUid;
                    int unset = MediaSourceConstants.UNSET;
                    // The new uid is a Pair of listenerHolder.lock and the original uid.
                    mediaPeriodId2 = mediaPeriodId.copyWithPeriodUid(Pair.create(listenerHolder.lock, periodUid));
                    break;
                } else {
                    i2++;
                }
            }
            if (mediaPeriodId2 == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(i + this.windowHolder.index), mediaPeriodId2);
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, Exception exception) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new PrefetchTask(this, resolveMediaPeriod, exception, (byte) 24));
        }
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, Response2 response2) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        // onUpstreamFormatChanged posts the same task type with flag 0 instead of 1; the flag is
        // the only argument that differs between the two.
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new FormatChangeTask(this, resolveMediaPeriod, response2, (byte) 1));
        }
    }

    @Override
    public final void onUpstreamFormatChanged(int i, MediaPeriodId mediaPeriodId, Response2 response2) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new FormatChangeTask(this, resolveMediaPeriod, response2, (byte) 0));
        }
    }

    @Override
    public final void onDrmSessionAcquired(int i, MediaPeriodId mediaPeriodId, int i2) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new RenderedTask(this, resolveMediaPeriod, i2, (byte) 2));
        }
    }

    @Override
    public final void onMediaPeriodReleased(int i, MediaPeriodId mediaPeriodId) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new MediaEventTask(this, resolveMediaPeriod, (byte) 0));
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, Response2 response2) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        // onLoadStartedUnused posts the same LoadTask type with flag 1 instead of 0.
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new LoadTask(this, resolveMediaPeriod, loadInfo, response2, (byte) 0));
        }
    }

    @Override
    public final void onLoadStartedUnused(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, Response2 response2) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new LoadTask(this, resolveMediaPeriod, loadInfo, response2, (byte) 1));
        }
    }

    @Override
    public final void onLoadErrorWithFlag(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, Response2 response2, IOException iOException, boolean z) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new LoadErrorTask(this, resolveMediaPeriod, loadInfo, response2, iOException, z));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, ProtocolCodec protocolCodec) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            ((MessagePoolHandler) this.dispatcher.handler).post(new PrefetchTask(this, resolveMediaPeriod, protocolCodec, (byte) 23));
        }
    }
}
