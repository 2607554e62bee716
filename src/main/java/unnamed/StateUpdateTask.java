/*
 * A deferred action whose kind, fixed by the constructor used, picks one of two jobs when invoke
 * runs; both return UnitObject.INSTANCE. Kind 1 reports a track's watch progress. With fromCache
 * set it records through recordWatchProgress. Otherwise it cancels and clears the pending progress
 * job and cached values, then sends a newly built progress event. Kind 0 clears the recovery
 * counters and moves to the next media item, then rebuilds the subtitle cache entries with the
 * error kind. It finishes by emitting an ItemRemovedEvent for the new item and retrying the seek.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class StateUpdateTask implements PlayerDataSource {
  /**
   * 0 selects the recovery branch; any other value, which here only the second constructor sets to
   * 1, selects the progress branch.
   */
  public final byte kind;
  public final Object source;
  public final Object payload;
  /**
   * In the recovery branch this flag is passed on to retrySeek instead.
   */
  public final boolean fromCache;

  public StateUpdateTask(PlaybackErrorHandler source, RequestConfig2 state, boolean manual) {
    this.kind = 0;
    this.source = source;
    this.payload = state;
    this.fromCache = manual;
  }

  public StateUpdateTask(boolean fromCache, ExecutorTaskRunner source, TrackMetadata2 payload) {
    this.kind = 1;
    this.fromCache = fromCache;
    this.source = source;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      default:
        boolean fromCache = this.fromCache;
        ExecutorTaskRunner source = (ExecutorTaskRunner)this.source;
        TrackMetadata2 payload = (TrackMetadata2)this.payload;
        if (fromCache) {
          AnalyticsClient
            .recordWatchProgress(
              source.activity, payload.id, payload.mimeType, payload.startTimeUs, payload.durationUs,
              payload.isDefault, payload.label,
              payload.format.key, payload.language,
              payload.codecs,
              payload.width, payload.height, payload.bitrate
            );
        } else {
          String id = payload.id;
          String mimeType = payload.mimeType;
          long startTimeUs = payload.startTimeUs;
          long durationUs = payload.durationUs;
          boolean isDefault = payload.isDefault;
          String label = payload.label;
          String formatKey = payload.format.key;
          String language = payload.language;
          Integer width = payload.width;
          Integer height = payload.height;
          Integer bitrate = payload.bitrate;
          // These null checks run only on the non-cache path, so null id or mimeType throws there
          // before any reporting.
          id.getClass();
          mimeType.getClass();
          // Items without a usable id ("-1" or blank) are not reported
          if (!SessionFlags.isDisabled() && !StringsKt.isBlank(id) && !id.equals("-1")) {
            // Flags and progress state are reset before the event is built and sent.
            AnalyticsClient.progressSent = true;
            Job currentJob = ProgressState.currentJob;
            if (currentJob != null) {
              currentJob.cancel(null);
            }
            ProgressState.currentJob = null;
            ProgressState.cachedKey = null;
            ProgressState.cachedValue = null;
            ProgressState.resetRequested = true;
            // buildProgressEvent takes height, bitrate and width in that order, unlike
            // recordWatchProgress above.
            AnalyticsClient.send(AnalyticsClient.buildProgressEvent(id, mimeType, startTimeUs, durationUs, isDefault, label, formatKey, language, height, bitrate, width));
          }
        }

        return UnitObject.INSTANCE;
      case 0:
        PlaybackErrorHandler recovery = (PlaybackErrorHandler)this.source;
        RequestConfig2 state = (RequestConfig2)this.payload;
        boolean reset = this.fromCache;

        StateHolder counters = recovery.recoveryCounters;
        LinkedHashMap entries = (LinkedHashMap)counters.entries;
        // Both the map and its count are cleared so they stay consistent.
        entries.clear();
        counters.count = 0;

        SeekCommandHandler engine = recovery.stateHolder;
        PlaybackSession2 ctx = engine.player;

        // Advance to the next media item, wrapping around at the end
        ctx.mediaItemIndex = (ctx.mediaItemIndex + 1) % ctx.mediaInfo.items.size();
        SubtitleCacheKey cache = ctx.subtitleCacheKey;

        cache.getClass();
        PlayerErrorType stateKind = state.kind;
        // The entries become a new list holding the base entries followed by the error kind.
        cache.entries = CollectionsKt.plus(SubtitleCacheKey.BASE_ENTRIES, stateKind);
        cache.stale = false;
        // Read after the index has advanced, so the event carries the newly selected item's key.
        ctx.playerHolder.emit(new ItemRemovedEvent(ctx.getCurrentMediaItem().itemKey));

        engine.retrySeek(reset);
        return UnitObject.INSTANCE;
    }
  }
}
