/*
 * Abstract media-session callback whose playback hooks all default to doing nothing, plus headset
 * double-tap handling below API level 27. handleMediaButton takes a snapshot of the controller and
 * handler under lock, then uses tapPending and a delayed handler message with what 1 to tell one
 * tap from two. A second tap may call onSkipToNext. Any other key, or a held key, passes a pending
 * tap to performPendingTap, which plays or pauses based on the controller's playback state.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;

public abstract class MediaSessionCallback {
   /**
    * True from the first headset tap until a second tap, another key, a held key or
    * performPendingTap clears it; while it is true, a message with what 1 is queued on
    * mediaSession.
    */
   public boolean tapPending;
   public MessageHandler mediaSession;
   /**
    * handleMediaButton reads controllerRef and mediaSession together under this lock, then works
    * only with the local copies outside it.
    */
   public final Object lock = new Object();
   public final CallbackStub callbackHandler = new CallbackStub(this);
   /**
    * Weak, so a controller that has been collected reads as null and handleMediaButton returns
    * false.
    */
   public WeakReference controllerRef = new WeakReference<>(null);

   public void onSkipToQueueItem(long id) {
   }

   public void onStop() {
   }

   /**
    * Does nothing unless a tap is pending; otherwise it clears the flag and the queued message
    * before acting. Example: state 3 with actions 0x2 calls onPause; state 2 with actions 0x4
    * calls onPlay; state 3 with only 0x4 calls neither.
    */
   public final void performPendingTap(MediaSessionCallbackBase controller, Handler handler) {
      if (this.tapPending) {
         this.tapPending = false;
         handler.removeMessages(1);
         PlaybackStateInfo playbackState = controller.playbackState;
         long actions = playbackState == null ? 0L : playbackState.actions;
         // 3 = playing
         boolean playing = playbackState != null && playbackState.state == 3;
         // play or play/pause action available
         boolean canPlay = (actions & 0x204L) != 0L;
         // pause or play/pause action available
         if (playing && (actions & 0x202L) != 0L) {
            this.onPause();
            return;
         }
         if (!playing && canPlay) {
            this.onPlay();
         }
      }
   }

   public void onAddQueueItem(QueueItemRequest description) {
   }

   public void onAddQueueItemAt(QueueItemRequest description, int index) {
   }

   public void onCommand(String command, Bundle extras, ResultReceiver cb) {
   }

   public void onCustomAction(String action, Bundle extras) {
   }

   public void onFastForward() {
   }

   /**
    * Returns true only when the event is consumed here; every path that is not handled returns
    * false, so the caller can treat the button itself.
    */
   public boolean handleMediaButton(Intent mediaButtonEvent) {
      // On API 27 and above nothing is handled and false is returned straight away.
      if (Build.VERSION.SDK_INT < 27) {
         MediaSessionCallbackBase controller;
         Handler handler;
         synchronized (this.lock) {
            controller = (MediaSessionCallbackBase) this.controllerRef.get();
            handler = this.mediaSession;
         }
         if (controller != null && handler != null) {
            KeyEvent keyEvent = (KeyEvent) mediaButtonEvent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // Only key-down events (action 0) are handled; key-up events and intents without the
            // key extra fall through to false.
            if (keyEvent != null && keyEvent.getAction() == 0) {
               PackageName controllerInfo = controller.getCurrentControllerInfo();
               int keyCode = keyEvent.getKeyCode();
               // 79 = headset hook, 85 = media play/pause
               if (keyCode != 79 && keyCode != 85) {
                  // A different key first resolves any pending single tap, then returns false so
                  // the key itself is not consumed.
                  this.performPendingTap(controller, handler);
                  return false;
               }
               // A repeat count above zero means the key is being held, which is treated as ending
               // any pending tap rather than as a new tap.
               if (keyEvent.getRepeatCount() == 0) {
                  if (this.tapPending) {
                     // second tap within the double-tap timeout
                     handler.removeMessages(1);
                     this.tapPending = false;
                     PlaybackStateInfo playbackState = controller.playbackState;
                     // onSkipToNext is called only when bit 0x20 is set in the actions; the second
                     // tap is consumed either way.
                     if (((playbackState == null ? 0L : playbackState.actions) & 0x20L) != 0L) {
                        this.onSkipToNext();
                     }
                     return true;
                  }
                  this.tapPending = true;
                  // The delayed message carries the controller info; the second-tap branch removes
                  // it, so only a lone tap lets it run out its timeout.
                  handler.sendMessageDelayed(handler.obtainMessage(1, controllerInfo), ViewConfiguration.getDoubleTapTimeout());
                  return true;
               }
               this.performPendingTap(controller, handler);
               return true;
            }
         }
      }
      return false;
   }

   public void onPause() {
   }

   public void onPlay() {
   }

   public void onPlayFromMediaId(String mediaId, Bundle extras) {
   }

   public void onPlayFromSearch(String query, Bundle extras) {
   }

   public void onPlayFromUri(Uri uri, Bundle extras) {
   }

   public void onPrepare() {
   }

   public void onPrepareFromMediaId(String mediaId, Bundle extras) {
   }

   public void onPrepareFromSearch(String query, Bundle extras) {
   }

   public void onPrepareFromUri(Uri uri, Bundle extras) {
   }

   public void onRemoveQueueItem(QueueItemRequest description) {
   }

   public void onRewind() {
   }

   public void onSeekTo(long pos) {
   }

   public void onSetPlaybackSpeed(float speed) {
   }

   public void onSetRating(RatingInfo rating) {
   }

   public void onRatingUpdate(RatingInfo rating) {
   }

   public void onSetRepeatMode(int repeatMode) {
   }

   public void onSetShuffleMode(int shuffleMode) {
   }

   public void onSkipToNext() {
   }

   public void onSkipToPrevious() {
   }
}
