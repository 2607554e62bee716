/*
 * YouTube player listener for the trailer screen. When the player is ready it starts the stored
 * video. On any player error it shows "Trailer Not Available" via the main thread, logs the error
 * and has the activity finish after a delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.fenvarex.player.TrailerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class TrailerLoadCallback extends AbstractYouTubePlayerListener {
   public final String videoUrl;
   public final TrailerActivity activity;

   public TrailerLoadCallback(String videoUrl, TrailerActivity activity) {
      this.videoUrl = videoUrl;
      this.activity = activity;
   }

   @Override
   public final void onReady(YouTubePlayer player) {
      // Loads the video from its start.
      player.loadVideo(this.videoUrl, 0.0F);
   }

   @Override
   public final void onError(YouTubePlayer player, PlayerConstants.PlayerError error) {
      (new Handler(Looper.getMainLooper())).post(new DispatchRunnable3(this.activity, "Trailer Not Available", (byte)12));
      Log.e("TrailerActivity", error.toString());
      TrailerActivity.finishAfterDelay(this.activity);
   }
}
