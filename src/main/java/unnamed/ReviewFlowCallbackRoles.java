/*
 * One class serves five callback interfaces by holding three untyped objects and a kind byte. Each
 * method casts the three objects to the types its own role needs. The kind byte matters only in
 * apply. Calling a method on an instance built for another role fails with a ClassCastException
 * when the objects are cast.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.media3.common.util.Consumer;
import com.google.common.util.concurrent.MoreExecutors;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import app.fenvarex.player.HomeActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import java.util.List;

/**
 * ReviewFlowCallback's roles that nothing in the app creates (only its review-flow kind 6 is made); this file
 * stays out of the build: media3's track info creator, load event dispatch, media3-session's
 * remove/replace media item futures, and a coroutine-backed future completer.
 */
public final class ReviewFlowCallbackRoles implements Consumer2, Creator2, FutureResolver, ListenerEvent, Consumer {
   /**
    * Only apply reads kind: 3 selects the FrameHeader branch, and every other value takes the
    * media-item-list branch.
    */
   public final byte kind;
   /**
    * The declared type is Object, so a mismatch between these values and the method called shows
    * up only at run time.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ReviewFlowCallbackRoles(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public ConfigLock create(int groupIndex, TrackGroup trackGroup, int[] formatSupport) {
      PlayerParameters parameters = (PlayerParameters) first;
      String firstValue = (String) second;
      String secondValue = (String) third;
      ImmutableListBuilder builder = ImmutableList2.builder();

      int i;
      for (i = 0; i < trackGroup.length; i++) {
         builder.add(new TrackCandidate(groupIndex, trackGroup, i, parameters, formatSupport[i], firstValue, secondValue));
      }

      return builder.build();
   }

   @Override
   public void accept(Object o) {
      SourceEventDispatcher dispatcher = (SourceEventDispatcher) first;
      MediaPeriodId mediaPeriodId = (MediaPeriodId) second;
      ViewState viewState = (ViewState) third;
      CustomEvent customEvent = (CustomEvent) o;
      customEvent.onLoadEvent(dispatcher.windowIndex, mediaPeriodId, viewState);
   }

   @Override
   public ListenableFuture apply(Object o) {
      // Kind 3 expects a FrameHeader argument. Every other kind expects a List of media items.
      switch (this.kind) {
         case 3: {
            PlayerStateHolder playerStateHolder = (PlayerStateHolder) this.first;
            ControllerCallback controllerCallback = (ControllerCallback) this.second;
            DispatchingHandler dispatchingHandler = (DispatchingHandler) this.third;
            FrameHeader frameHeader = (FrameHeader) o;
            Handler handler = playerStateHolder.handler;
            PrefetchTask removeMediaItemsOperation = new PrefetchTask(playerStateHolder, dispatchingHandler, frameHeader, (byte) 22);
            // Both branches of apply wrap their operation the same way, with the same holder and
            // controller callback. They differ only in the operation they build and in the type of
            // their argument.
            TaskRunnable3Roles task = new TaskRunnable3Roles(playerStateHolder, controllerCallback, removeMediaItemsOperation);
            PlaybackError playbackError = new PlaybackError(0);
            PlaceholderSubclass result = new PlaceholderSubclass();
            // The result future is returned at once. The work reaches the player's handler through
            // postOrRun.
            HandlerFactory.postOrRun(handler, new DispatchRunnable5(result, task, playbackError, (byte) 4));
            return result;
         }
         default: {
            PlayerStateHolder playerStateHolder = (PlayerStateHolder) this.first;
            ControllerCallback controllerCallback = (ControllerCallback) this.second;
            CommandInfo commandInfo = (CommandInfo) this.third;
            List mediaItems = (List) o;
            Handler handler = playerStateHolder.handler;
            TaskRunnable removeMediaItemsOperation = new TaskRunnable(playerStateHolder, commandInfo, controllerCallback, mediaItems, (byte) 5);
            TaskRunnable3Roles task = new TaskRunnable3Roles(playerStateHolder, controllerCallback, removeMediaItemsOperation);
            PlaybackError playbackError = new PlaybackError(0);
            PlaceholderSubclass result = new PlaceholderSubclass();
            // Like the kind 3 branch, this returns the future right away, before the removal has
            // run on the player's handler.
            HandlerFactory.postOrRun(handler, new DispatchRunnable5(result, task, playbackError, (byte) 4));
            return result;
         }
      }
   }

   @Override
   public void invoke(Object o) {
   Host2 host2 = (Host2) this.first;
   LoadDetails loadDetails = (LoadDetails) this.second;
   LoadTrace loadTrace = (LoadTrace) this.third;
   PlayerEventListener2 playerEventListener2 = (PlayerEventListener2) o;
   playerEventListener2.onLoadStartedWithTrace(host2, loadDetails, loadTrace);
   }


   @Override
   public Object attachCompleter(FutureCompleter request) {
      CoroutineContext coroutineContext = (CoroutineContext) this.first;
      CoroutineStartMode block = (CoroutineStartMode) this.second;
      Function2 continuation = (Function2) this.third;

      // cancelTask is attached to the request's cancellation future and runs on the completing
      // thread. A request without a cancellation future gets no such link.
      final Job cancellationJob = (Job) coroutineContext.get(Job.Key);
      TaskRunner cancelTask = new TaskRunner(cancellationJob, (byte) 6);
      CancellableFuture cancellationFuture = request.cancellationFuture;
      if (cancellationFuture != null) {
         cancellationFuture.addListener(cancelTask, MoreExecutors.directExecutor());
      }

      // The Job returned by launch is the method's result.
      return BuildersKt.launch(
            CoroutineScopeKt.CoroutineScope(coroutineContext),
            EmptyCoroutineContext.INSTANCE,
            block,
            new CoroutineScopeHolder(continuation, request, null, (byte) 8));
   }
}
