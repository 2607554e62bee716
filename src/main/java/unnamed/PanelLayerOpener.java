/*
 * Singleton ChannelFactory whose create step reads a PlayerPresenter from the handler's callback
 * and builds a ContentState from the incoming event. With zero channels, the event is kept
 * unchanged and paired with a one-item list. Otherwise the event is extended with a focus on index
 * 0 and the list is empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


/**
 * Opens a panel layer. The handler must carry a live presenter; a presenter without channels
 * yields a single empty-panels item, otherwise the first item is focused.
 */
public final class PanelLayerOpener implements ChannelFactory {
   public static final PanelLayerOpener INSTANCE = new PanelLayerOpener();

   @Override
   public boolean isSkippable() {
      return true;
   }

   @Override
   public ContentState create(PlayerEvent logger, ApiResponseHandler audioPlayer) {
      // These getClass calls reject null arguments with NullPointerException before any work is
      // done.
      logger.getClass();
      audioPlayer.getClass();
      // The cast is unchecked, so a callback of another type throws ClassCastException instead of
      // reaching the state error below.
      PlayerPresenter itemsChannels = (PlayerPresenter)audioPlayer.callback;
      if (itemsChannels != null) {
         int contentBlueprint = itemsChannels.countChannels();
         return contentBlueprint == 0 ? new ContentState(logger, LeagueScheduleUtils.singletonListOf(EmptyPanelsItem.INSTANCE)) : new ContentState(logger.with(new ItemFocusEvent(0)), EmptyList.INSTANCE);
      } else {
         // A null callback throws IllegalStateException, so the return after it is never reached.
         Intrinsics.throwIllegalState("Only a host with live panels opens a panel layer");
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any two instances compare equal and share the fixed hash below.
         return !(other instanceof PanelLayerOpener) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 1697599824;
   }

   @Override
   public String toString() {
      return PanelLayerOpener.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
