package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.fenvarex.player.TrailerActivity;

public final class TrailerLoadCallback extends PlayerListener {
   public final String videoUrl;
   public final TrailerActivity activity;

   public TrailerLoadCallback(String videoUrl, TrailerActivity activity) {
      this.videoUrl = videoUrl;
      this.activity = activity;
   }

   @Override
   public final void onSetup(PlayerInstance player) {
      EventDispatcher dispatcher = (EventDispatcher)player;
      Object[] args = new Object[2];
      args[0] = this.videoUrl;
      PlayerBridge owner = dispatcher.owner;
      // Boxed as a Float and sent as the second argument alongside the URL.
      args[1] = 0.0F;
      // Calls the player-side function "loadVideo" with the URL and the offset.
      dispatcher.callFunction(owner, "loadVideo", args);
   }

   @Override
   public final void onFailure(PlayerInstance player, LoadError error) {
      (new Handler(Looper.getMainLooper())).post(new DispatchRunnable3(this.activity, "Trailer Not Available", (byte)12));
      Log.e("TrailerActivity", error.toString());
      // The message is posted to the main looper, and the activity then finishes after a delay.
      TrailerActivity.finishAfterDelay(this.activity);
   }
}
