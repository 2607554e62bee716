/*
 * Player event listener that collects playback statistics into a shared PlayerBridge. It keeps
 * counters for ready, manifest, discontinuity, track, format and size-detail events, plus the last
 * decoder reuse kind. Decoder init and release toggle decoderReady in SurfaceTimes, which the size
 * handler reads to count surface activations that found a decoder ready. Loading changes set or
 * clear a timestamp in the AtomicLong held by targetCallback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class StatsListener implements PlayerEventListener2 {
   public final PlayerBridge stats;

   public StatsListener(PlayerBridge stats) {
      this.stats = stats;
   }

   @Override
   public final void onPlayerReady(PlaybackEventTime eventTime) {
      ++this.stats.readyCount;
   }

   @Override
   public final void onManifestLoaded(PlaybackEventTime eventTime, Object manifest) {
      ++this.stats.manifestCount;
   }

   @Override
   public final void onVideoSizeChanged(PlaybackEventTime eventTime, int width, int height) {
      SurfaceTimes surfaceTimes = this.stats.surfaceTimes;
      long realtimeMs = eventTime.realtimeMs;
      boolean hasSize;
      // Only 0x0 counts as no video; any other size, even 0 by N, counts as having one.
      if (width == 0 && height == 0) {
         hasSize = false;
      } else {
         hasSize = true;
      }

      // Only transitions are counted; repeated sizes in the same state change nothing but the
      // final assignment.
      if (hasSize && !surfaceTimes.active) {
         ++surfaceTimes.activations;
         surfaceTimes.lastActivationMs = realtimeMs;
         if (surfaceTimes.decoderReady) {
            ++surfaceTimes.activationsWithDecoder;
         }
      } else if (!hasSize && surfaceTimes.active) {
         ++surfaceTimes.deactivations;
      }

      surfaceTimes.active = hasSize;
   }

   @Override
   public final void onPositionDiscontinuity(int reason, PlaybackEventTime eventTime, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
      ++this.stats.positionChanges;
   }

   @Override
   public final void onLoadStartedWithTrace(PlaybackEventTime eventTime, TrackFormat format, DecoderReuseInfo reuse) {
      PlayerBridge stats = this.stats;
      ++stats.formatChanges;
      String kind;
      // A null reuse is reported as "first"; results 0 to 2 map to named kinds, and any other
      // value to "same".
      if (reuse == null) {
         kind = "first";
      } else {
         switch(reuse.result) {
         case 0:
            kind = "new";
            break;
         case 1:
            kind = "flush";
            break;
         case 2:
            kind = "reconfig";
            break;
         default:
            kind = "same";
         }
      }

      stats.decoderKind = kind;
   }

   @Override
   public final void onTrackChanged(PlaybackEventTime eventTime, TrackSelectionInfo trackSelections) {
      ++this.stats.trackChanges;
   }

   @Override
   public final void onDecoderInitialized(PlaybackEventTime eventTime, String decoderName, long initMs) {
      SurfaceTimes surfaceTimes = this.stats.surfaceTimes;
      surfaceTimes.decoderInitMs = initMs;
      surfaceTimes.decoderReady = true;
   }

   /**
    * Clears decoderReady, so later activations no longer count as having a decoder.
    */
   @Override
   public final void onDecoderReleased(PlaybackEventTime eventTime, String decoderName) {
      (this.stats.surfaceTimes).decoderReady = false;
   }

   @Override
   public final void onLoadingChanged(PlaybackEventTime eventTime, boolean isLoading) {
      PlayerBridge stats = this.stats;
      ErrorTargetCallback targetCallback = stats.targetCallback;
      if (!isLoading) {
         // When loading stops, the timestamp is reset to Long.MIN_VALUE and resetPending is armed
         // for the next start.
         stats.resetPending = true;
         ((AtomicLong)targetCallback.host).set(Long.MIN_VALUE);
         return;
      }

      // Only the first loading start after a stop consumes resetPending, and it stamps the clock
      // time only when resetOnResume is set.
      if (stats.resetPending) {
         stats.resetPending = false;
         if (stats.resetOnResume) {
            long now = stats.clock.getAsLong();
            ((AtomicLong)targetCallback.host).set(now);
         }
      }
   }

   @Override
   public final void onVideoSizeDetails(PlaybackEventTime eventTime, Surface2 videoSize) {
      ++this.stats.sizeDetailChanges;
   }
}
