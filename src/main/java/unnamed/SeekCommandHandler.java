/*
 * Handles seek and retry commands for a PlaybackSession2 by choosing a start position and load
 * mode for its playback controller. handleCommand takes the position from the pending seek, then
 * the request's start position, then the bookmark, then 0, and branches on the retry policy it is
 * given. retrySeek restarts loading at the current position, and onSeekUpdate records the latest
 * playback state.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SeekCommandHandler {
   public final PlaybackSession2 player;

   public SeekCommandHandler(PlaybackSession2 player) {
      this.player = player;
   }

   public void onSeekUpdate(PlaybackStateHolder state) {
      this.player.playbackState = state;
      StreamSession session = this.player.playerHolder;
      if (session.hasSession()) {
         PlayerConfig config = (PlayerConfig)session.streamTag;
         config.getClass();
         boolean active = state.passthroughDisabled;
         if (active) {
            // This method sets the flag but never clears it.
            config.activated = true;
         }
      }
   }

   public boolean handleCommand(RetryPolicy command) {
      PlaybackController4 controller = this.player.playbackController;
      BookmarkTask bookmark = controller.bookmark;
      LoadRequest request = controller.loadRequest;
      Pair pendingSeek = controller.pendingSeek;
      Long target;
      if (pendingSeek != null) {
         target = (Long)pendingSeek.getFirst();
      } else {
         target = null;
      }

      long position;
      // Example: no pending seek, no start position and a bookmark at 12000 give 12000; when all
      // three are null the position is 0.
      if (target != null) {
         position = target;
      } else {
         Long fallback = request.startPosition;
         position = 0L;
         if (fallback == null) {
            fallback = (Long)bookmark.position;
            if (fallback != null) {
               position = fallback;
            }
         } else {
            position = fallback;
         }
      }

      // The reset event is emitted only when there is no pending seek, and the load then restores;
      // with a pending seek it loads in SEEK mode.
      if (command.equals(RestoreRetryPolicy.INSTANCE)) {
         if (target == null) {
            controller.events.emit(ResetEvent.INSTANCE);
         }

         LoadMode mode;
         if (target == null) {
            mode = LoadMode.RESTORE;
         } else {
            mode = LoadMode.SEEK;
         }

         controller.load(position, mode);
      } else if (command.equals(SeekRetryPolicy.INSTANCE)) {
         controller.restart(position);
      } else if (command.equals(ContinueRetryPolicy.INSTANCE)) {
         // Without a pending seek nothing is loaded; only resumePending is set, and this method
         // then returns it.
         if (target == null) {
            request.resumePending = true;
         } else {
            controller.load(target, LoadMode.SEEK);
         }
      } else if (command.equals(NativeSeekRetryPolicy.INSTANCE)) {
         RequestBuilder3 builder = controller.requestBuilder;
         LoadRequest builderRequest = (LoadRequest)builder.request;
         // Re-requests the stream from its last position, falling back to the bookmark, and
         // records this choice in a seek_mode event.
         builderRequest.rerequested = true;
         EventLogger logger = ((StreamSession)builder.session).tracker.newEvent();
         Pair[] fields = new Pair[3];
         fields[0] = new Pair("mode", "REREQUEST");
         String kind = ((ContentType)builder.contentType).name();
         fields[1] = new Pair("kind", kind);
         fields[2] = new Pair("reason", "native_stalled");
         logger.log("seek_mode", MapsKt.mapOf(fields));
         Long lastPosition = builderRequest.lastPosition;
         if (lastPosition == null) {
            lastPosition = (Long)((BookmarkTask)builder.bookmark).position;
         }

         builderRequest.startPosition = lastPosition;
         controller.seekMode = SeekMode.REREQUEST;
         // Unlike position above, this skips request.startPosition and uses only the pending seek,
         // then the bookmark, then 0.
         long seekPosition = 0L;
         if (target != null) {
            seekPosition = target;
         } else {
            Long saved = (Long)bookmark.position;
            if (saved != null) {
               seekPosition = saved;
            }
         }

         controller.load(seekPosition, LoadMode.SEEK);
      }

      // Returns the flag from the controller's load request; within this method, only the continue
      // branch sets it.
      return request.resumePending;
   }

   public void retrySeek(boolean immediate) {
      PlaybackSession2 session = this.player;
      Long position = session.playbackController.currentPosition();
      LoadMode lastMode = session.playbackController.loadRequest.mode;
      LoadMode mode = LoadMode.RETRY;
      // A previous mode in RETRY_MODES is kept; any other mode, or none, becomes RETRY.
      if (lastMode != null) {
         if (LoadRequest.RETRY_MODES.contains(lastMode)) {
            mode = lastMode;
         } else {
            mode = null;
         }

         if (mode == null) {
            mode = LoadMode.RETRY;
         }
      }

      // The mask 4 tells Kotlin's generated default-argument method to use the declared default
      // for the third parameter instead of the null passed.
      PlaybackSession2.startLoad$default(session, position, immediate, null, mode, 4);
   }
}
