/*
 * Listener whose byte mode picks its behaviour: mode 1 handles readiness, mode 0 pauses playback
 * that starts while playing is not allowed, and other callbacks fall through to the adapter.
 */
package unnamed;

import java.util.Iterator;

public final class YouTubeStateListener extends PlayerListenerAdapter {

   public final byte mode;

   public final YouTubePlayerView2 player;

   public YouTubeStateListener(YouTubePlayerView2 player, byte mode) {
      super();
      this.mode = mode;
      this.player = player;
   }

   @Override
   public void onReady(YouTubePlayerHandle playerInstance) {
      switch(this.mode) {
         case 1:
            playerInstance.getClass();
            YouTubePlayerView2 player = this.player;
            player.setYouTubePlayerReady$core_release(true);
            Iterator it = player.listeners.iterator();
            // no queued listener is expected once the player is ready
            if(it.hasNext()) {
               throw UrlJoiner.unexpectedElement(it);
            }
            // Removing itself from the dispatcher under its lock means this ready handling does
            // not run again for later ready events.
            player.listeners.clear();
            EventDispatcher dispatcher = (EventDispatcher)playerInstance;
            synchronized(dispatcher.lock) {
               dispatcher.listeners.remove(this);
            }
            break;
         default:
            super.onReady(playerInstance);
      }
   }

   @Override
   public void onStateChange(YouTubePlayerHandle playerInstance, YouTubePlayerState state) {
      if(this.mode != 0) {
         super.onStateChange(playerInstance, state);
      } else {
         playerInstance.getClass();
         // Sends pauseVideo when the state becomes playing while the view disallows play and
         // autoplay is off, for example a video that starts before canPlay turns true.
         if(state == YouTubePlayerState.PLAYING && !this.player.canPlay && !this.player.webPlayer.autoplay) {
            EventDispatcher dispatcher = (EventDispatcher)playerInstance;
            dispatcher.logMessage(dispatcher.target, "pauseVideo");
         }

      }
   }
}
