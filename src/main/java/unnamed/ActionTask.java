/*
 * Runs one of several actions or lookups on a PlayerViewController, picked by the kind byte fixed
 * at construction. Each invoke call runs only that branch. It returns the looked-up object, or
 * UnitObject.INSTANCE for branches that only have side effects.
 */
package unnamed;

import app.fenvarex.player.R;

import java.util.List;

public final class ActionTask implements PlayerDataSource {
   public final byte kind;
   public final PlayerViewController controller;

   public ActionTask(PlayerViewController controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      // Kinds 3 and 5 return the same subtitleView. Any kind outside 0 to 7 falls through to the
      // controls presenter.
      switch(this.kind) {
      case 0:
         ((StepRunner)this.controller.surfaceView).refresh();
         GuideSessionRequest currentItem = ((PlaybackController5)this.controller.playbackState).currentItem;
         // Metadata and the episode list are refreshed only when a current item or a selected
         // index exists, so a null skips just that step.
         if(currentItem != null) {
            this.controller.updateMediaMetadata(currentItem);
         }

         Integer episodeIndex = (Integer)this.controller.selectedEpisodeIndex;
         if(episodeIndex != null) {
            this.controller.refreshEpisodeList(episodeIndex.intValue());
         }

         return UnitObject.INSTANCE;
      case 1:
         return (List)((Headers2)this.controller.episodeLoader).items;
      case 2:
         return ((PlaybackApi)this.controller.player).getDuration();
      case 3:
         return (TimeoutLimiter)this.controller.subtitleView;
      case 4:
         ((StepRunner)this.controller.surfaceView).showMessage(R.string.playback_title_not_skippable);
         return UnitObject.INSTANCE;
      case 5:
         return (TimeoutLimiter)this.controller.subtitleView;
      case 6:
         ((StreamConfig)this.controller.host).sink.flush();
         return UnitObject.INSTANCE;
      case 7:
         return this.controller.isOpen();
      default:
         return (PlayerControllerImpl)this.controller.controlsPresenter;
      }
   }
}
