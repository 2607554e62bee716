/*
 * Adapter that forwards player control calls to a playback controller taken once from the session
 * holder's provider at construction. Most calls go to that cached controller. Only pause clears
 * the holder's pending-play flag and asks the provider again.
 */
package unnamed;

public final class PlayerProxy implements PlayerControls2 {

   /**
    * The holder is kept so pause can reach its pending-play flag and its provider.
    */
   public final PlaybackSessionHolder holder;

   public final PlaybackController player;

   public PlayerProxy(PlaybackSessionHolder holder) {
      this.holder = holder;
      // The provider is invoked once here, so a later change in what it returns reaches only
      // pause.
      this.player = (PlaybackController)((PlayerDataSource) holder.controllerProvider).invoke();
   }

   @Override
   public final void hideOverlay() {
      this.player.hideOverlay();
   }

   @Override
   public final void release() {
      this.player.release();
   }

   @Override
   public final void prepare() {
      this.player.getClass();
   }

   @Override
   public final void onStateReset() {
      this.player.onStateReset();
   }

   @Override
   public final void setVolumePercent(int value) {
      this.player.setVolumePercent(value);
   }

   @Override
   public final void toggleCaptions() {
      this.player.toggleCaptions();
   }

   @Override
   public final void retryOrPlay() {
      this.player.retryOrPlay();
   }

   @Override
   public final void retryOrPlayIfHidden() {
      this.player.retryOrPlayIfHidden();
   }

   @Override
   public final void selectQuality(String source) {
      // getClass throws NullPointerException first, so a null choice never reaches the controller.
      // The same guard comes before screen size and subtitle selection.
      source.getClass();
      this.player.selectQuality(source);
   }

   @Override
   public final void retryPlayback() {
      this.player.retryPlayback();
   }

   @Override
   public final void applySubtitleStyle() {
      this.player.applySubtitleStyle();
   }

   @Override
   public final void handleBack() {
      this.player.handleBack();
   }

   @Override
   public final void pause() {
      // The session's pending play is cleared before pausing. The controller is then fetched again
      // from the provider instead of using the cached field.
      this.holder.playPending = false;
      ((PlaybackController)((PlayerDataSource) this.holder.controllerProvider).invoke()).pause();
   }

   @Override
   public final void selectScreenSize(String source) {
      source.getClass();
      this.player.selectScreenSize(source);
   }

   @Override
   public final void selectSubtitle(String source) {
      source.getClass();
      this.player.selectSubtitle(source);
   }
}
