/*
 * Wraps a child media source and exposes a placeholder timeline until the child reports its real
 * one, so periods can be handed out before the child is prepared. createPeriod returns a
 * LazyMediaPeriod at once. Before the first child timeline arrives, that period is kept as
 * pendingPeriod and the child is prepared. onChildSourceInfoRefreshed later fixes its start
 * position and creates the real period. MaskedTimeline keeps the placeholder-to-real uid mapping
 * so ids issued earlier stay valid, and createPeriod and mapChildPeriodId translate in both
 * directions. releaseSourceInternal clears the readiness flags so a new preparation starts over.
 */
package unnamed;

import android.util.Pair;

public final class ClippingSource extends ClippingBase {
   /**
    * The masking period created before the first child timeline; set in createPeriod and cleared
    * in releasePeriod.
    */
   public LazyMediaPeriod pendingPeriod;
   /**
    * True once child preparation has been started; createPeriod checks it so the child is not
    * prepared twice, and release clears it.
    */
   public boolean seekPending;
   /**
    * True after the first child timeline has arrived; from then on, new timelines only replace the
    * inner timeline and periods are created directly.
    */
   public boolean timelineReady;
   /**
    * True only when lazy preparation was asked for and the child has a single window; then
    * prepareChild leaves the start to createPeriod.
    */
   public final boolean adsEnabled;
   public final TimelineWindow window;
   public final TimelinePeriod period;
   public MaskedTimeline timeline;
   /**
    * True once timeline wraps a real timeline rather than the single-item placeholder; it decides
    * whether the stored replaced uids are kept on refresh.
    */
   public boolean timelineSet;

   public ClippingSource(Event source, boolean lazy) {
      super(source);
      this.adsEnabled = lazy && source.isSingleWindow();
      this.window = new TimelineWindow();
      this.period = new TimelinePeriod();
      Timeline initial = source.getInitialTimeline();
      // An initial timeline from the child needs no placeholder uids, so both replaced uids stay
      // null.
      if (initial != null) {
         this.timeline = new MaskedTimeline(initial, null, null);
         this.timelineSet = true;
         return;
      }
      MediaItemInfo item = source.getMediaItem();
      // Otherwise a one-item placeholder timeline is used whose window and period carry the fixed
      // placeholder uids.
      this.timeline = new MaskedTimeline(new SingleItemTimeline(item), TimelineWindow.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_PERIOD_UID);
   }

   @Override
   public final void onChildSourceInfoRefreshed(Timeline newTimeline) {
      MediaPeriodId idForPreparation;
      // After the first refresh, later timelines keep the existing uid mapping and only re-clamp
      // the pending period's start position.
      if (this.timelineReady) {
         MaskedTimeline current = this.timeline;
         this.timeline = new MaskedTimeline(newTimeline, current.replacedWindowUid, current.replacedPeriodUid);
         LazyMediaPeriod pending = this.pendingPeriod;
         if (pending != null) {
            updatePreparePosition(pending.preparePositionOverride);
         }
         idForPreparation = null;
      } else if (newTimeline.isEmpty()) {
         MaskedTimeline updated;
         if (this.timelineSet) {
            MaskedTimeline current = this.timeline;
            updated = new MaskedTimeline(newTimeline, current.replacedWindowUid, current.replacedPeriodUid);
         } else {
            Object windowUid = TimelineWindow.SINGLE_WINDOW_UID;
            Object periodUid = MaskedTimeline.PLACEHOLDER_PERIOD_UID;
            updated = new MaskedTimeline(newTimeline, windowUid, periodUid);
         }
         this.timeline = updated;
         idForPreparation = null;
      } else {
         TimelineWindow window = this.window;
         // Window 0 of the new timeline supplies the default start position and the window uid.
         newTimeline.getWindow(0, window);
         long defaultPosition = window.defaultPosition;
         Object windowUid = window.uid;
         LazyMediaPeriod pending = this.pendingPeriod;
         TimelinePeriod period = this.period;
         long requestedPosition;
         // A pending period's prepare position is turned into a window position by adding its
         // period's offset in the old masked timeline.
         if (pending != null) {
            long preparePosition = pending.preparePosition;
            this.timeline.getPeriodByUid(pending.mediaPeriodId.periodUid, period);
            requestedPosition = period.positionInWindow + preparePosition;
            this.timeline.getWindow(0, window, 0L);
            // Use the new default position if the old one was never overridden.
            if (requestedPosition == window.defaultPosition) {
               requestedPosition = defaultPosition;
            }
         } else {
            requestedPosition = defaultPosition;
         }
         // Maps the chosen window position to a period uid and a position inside that period.
         Pair pair = newTimeline.getPeriodPositionUs(window, period, 0, requestedPosition);
         Object periodUid = pair.first;
         long periodPosition = (Long) pair.second;
         MaskedTimeline updated;
         // Before the first real timeline, the window and period uids just found become the
         // replaced uids, so placeholder ids map onto them.
         if (this.timelineSet) {
            MaskedTimeline current = this.timeline;
            updated = new MaskedTimeline(newTimeline, current.replacedWindowUid, current.replacedPeriodUid);
         } else {
            updated = new MaskedTimeline(newTimeline, windowUid, periodUid);
         }
         this.timeline = updated;
         LazyMediaPeriod pendingAfter = this.pendingPeriod;
         // A period id is built only when the pending period's uid exists in the new timeline; a
         // placeholder uid is swapped for the real one.
         if (pendingAfter != null && updatePreparePosition(periodPosition)) {
            MediaPeriodId id = pendingAfter.mediaPeriodId;
            Object uid = id.periodUid;
            idForPreparation = id.withPeriodUid(this.timeline.replacedPeriodUid != null && uid.equals(MaskedTimeline.PLACEHOLDER_PERIOD_UID) ? this.timeline.replacedPeriodUid : uid);
         } else {
            idForPreparation = null;
         }
      }
      // Both flags are set on every path, so the next refresh takes the first branch.
      this.timelineSet = true;
      this.timelineReady = true;
      // The masked timeline is published first, then the pending period creates its real period
      // with the mapped id.
      refreshSourceInfo(this.timeline);
      if (idForPreparation != null) {
         LazyMediaPeriod pending = this.pendingPeriod;
         pending.getClass();
         pending.createPeriod(idForPreparation);
      }
   }

   @Override
   public final void prepareChild() {
      // With lazy preparation the child is started only from createPeriod.
      if (!this.adsEnabled) {
         this.seekPending = true;
         prepareChildSource(null, childSource);
      }
   }

   @Override
   public final LazyMediaPeriod createPeriod(MediaPeriodId id, ActiveMediaCache allocator, long startPosition) {
      LazyMediaPeriod maskingPeriod = new LazyMediaPeriod(id, allocator, startPosition);
      SportsUiUtils.checkArgumentFlag(maskingPeriod.mediaSource == null);
      Event source = maskingPeriod.mediaSource = childSource;
      // Once a timeline is known, the real period is created at once, with the placeholder uid
      // replaced by the child's uid.
      if (this.timelineReady) {
         Object uid = id.periodUid;
         maskingPeriod.createPeriod(id.withPeriodUid(this.timeline.replacedPeriodUid != null && uid.equals(MaskedTimeline.PLACEHOLDER_PERIOD_UID) ? this.timeline.replacedPeriodUid : uid));
         return maskingPeriod;
      }
      // Otherwise the period waits as pendingPeriod, and the child is prepared only if no
      // preparation was started yet.
      this.pendingPeriod = maskingPeriod;
      if (!this.seekPending) {
         this.seekPending = true;
         prepareChildSource(null, source);
      }
      return maskingPeriod;
   }

   /**
    * Returns false when the pending period's uid is not in the current timeline; otherwise stores
    * the position clamped to the period. For duration 5000, position 7000 gives 4999, position
    * 3000 stays 3000, and duration 0 with position 0 gives 0.
    */
   public final boolean updatePreparePosition(long position) {
      LazyMediaPeriod pending = this.pendingPeriod;
      int index = this.timeline.getIndexOfPeriod(pending.mediaPeriodId.periodUid);
      if (index == -1) {
         return false;
      }
      MaskedTimeline timeline = this.timeline;
      TimelinePeriod period = this.period;
      timeline.getPeriod(index, period, false);
      long duration = period.duration;
      // Keep the prepare position inside the period when its duration is known.
      pending.preparePositionOverride = duration != -9223372036854775807L && position >= duration ? Math.max(0L, duration - 1L) : position;
      return true;
   }

   @Override
   public final boolean canUpdateMediaItem(MediaItemInfo item) {
      return childSource.canUpdateMediaItem(item);
   }

   @Override
   public final void releasePeriod(PlaybackPeriod released) {
      // Releases the child's real period if one was created, then forgets the pending period if it
      // is this one.
      LazyMediaPeriod maskingPeriod = (LazyMediaPeriod) released;
      if (maskingPeriod.period != null) {
         Event source = maskingPeriod.mediaSource;
         source.getClass();
         source.releasePeriod(maskingPeriod.period);
      }
      if (released == this.pendingPeriod) {
         this.pendingPeriod = null;
      }
   }

   @Override
   public final void releaseSourceInternal() {
      // The next preparation goes through the first-timeline path again, while timelineSet keeps
      // its value.
      this.timelineReady = false;
      this.seekPending = false;
      super.releaseSourceInternal();
   }

   @Override
   public final void updateMediaItem(MediaItemInfo item) {
      // With a real timeline, the inner timeline is wrapped so its window reports the new item; an
      // existing wrapper is unwrapped first so wrappers do not nest.
      if (this.timelineSet) {
         MaskedTimeline current = this.timeline;
         Timeline inner = current.timeline;
         CustomWindowTimeline updated = inner instanceof CustomWindowTimeline
               ? new CustomWindowTimeline(((CustomWindowTimeline) inner).timeline, item)
               : new CustomWindowTimeline(inner, item);
         this.timeline = new MaskedTimeline(updated, current.replacedWindowUid, current.replacedPeriodUid);
      } else {
         // Without one, the placeholder is rebuilt from the new item.
         this.timeline = new MaskedTimeline(new SingleItemTimeline(item), TimelineWindow.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_PERIOD_UID);
      }
      childSource.updateMediaItem(item);
   }

   @Override
   public final MediaPeriodId mapChildPeriodId(MediaPeriodId id) {
      Object uid = id.periodUid;
      Object replaced = this.timeline.replacedPeriodUid;
      // Reverse of the mapping in createPeriod: the child's real period uid is reported back as
      // the placeholder uid, so ids stay stable for callers.
      return id.withPeriodUid(replaced != null && replaced.equals(uid) ? MaskedTimeline.PLACEHOLDER_PERIOD_UID : uid);
   }
}
