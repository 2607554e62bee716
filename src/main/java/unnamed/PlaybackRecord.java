/*
 * Bundles the collaborators of a playback session and answers two queries. getCachedValue reads a
 * start value fresh from the provider on each call. getResumePosition picks the source's last
 * position, then the store's position, then 0. The two static sets are fixed groups of enum
 * constants built once at class load.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class PlaybackRecord {
    public static final Set fatalErrors = ArraysKt.toSet(new SeekSupport[]{SeekSupport.NATIVE, SeekSupport.REREQUEST, SeekSupport.UNKNOWN});
    public static final Set playingStates = ArraysKt.toSet(new MediaSourceInfo[]{MediaSourceInfo.PLAYING, MediaSourceInfo.BUFFERING});
    public Long cachedValue;
    public final PlayerDataSource fallbackProvider;
    public final PlayerDataSource provider;
    public final SeekRequester source;
    public boolean started;
    public final PlaybackApi store;
    public final long timeoutMs;

    public PlaybackRecord(PlaybackApi store, SeekRequester source, PlayerDataSource provider, long timeoutMs, PlayerDataSource fallbackProvider) {
        this.store = store;
        this.source = source;
        this.provider = provider;
        this.timeoutMs = timeoutMs;
        this.fallbackProvider = fallbackProvider;
    }

    public final Long getCachedValue() {
        // The provider's result is cast to OffsetMapper, so a provider returning another type
        // throws ClassCastException. Nothing is stored between calls.
        return ((OffsetMapper) this.provider.invoke()).getStart();
    }

    /**
     * Fallback order, for example: with no last position and a store position of 5000, this
     * returns 5000. When both are null it returns 0.
     */
    public final long getResumePosition() {
        Long lastPosition = (Long) this.source.lastPosition;
        if (lastPosition != null) {
            return lastPosition.longValue();
        }
        Long currentPosition = this.store.getPosition();
        if (currentPosition != null) {
            return currentPosition.longValue();
        }
        return 0L;
    }
}
