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
 * A single class serves several callback interfaces. Each method casts first, second and third to
 * the types it expects, so a mismatched construction fails with ClassCastException when that
 * method runs.
 */
public final class ReviewFlowCallback implements Consumer2, Creator2, FutureResolver, ListenerEvent, Consumer, ResultListener3 {

   public ReviewFlowCallback(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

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
            TaskRunnable3 task = new TaskRunnable3(playerStateHolder, controllerCallback, removeMediaItemsOperation);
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
            TaskRunnable3 task = new TaskRunnable3(playerStateHolder, controllerCallback, removeMediaItemsOperation);
            PlaybackError playbackError = new PlaybackError(0);
            PlaceholderSubclass result = new PlaceholderSubclass();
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
   public void onLoaded(BookmarkTask task) {
      InAppReviewPrompter prompter = (InAppReviewPrompter)this.first;
      Activity activity = (HomeActivity)this.second;
      ReviewManager reviewManager = (ReviewManager)this.third;
      // If the review request failed, nothing is stored and nothing is shown.
      if(task.isSuccessful()) {
         prompter.getClass();
         // The activity must be alive and focused. Otherwise the counters stay as they were.
         if(!activity.isFinishing() && !activity.isDestroyed() && activity.hasWindowFocus()) {
            ReviewPromptStore repository = prompter.repository;
            long nowMs = ((Number)prompter.clock.invoke()).longValue();
            // The counters are reset and the attempt time is stored before the no-op check, so a
            // no-op result still counts as an attempt.
            SharedPreferences.Editor editor = ((SharedPreferences)repository.store).edit();
            editor.getClass();
            editor.putInt("goodSessions", 0);
            editor.putLong("lastAttemptAtMs", nowMs);
            // apply() writes to disk asynchronously, so the values are readable from the
            // preferences right away.
            editor.apply();
            ReviewInfoBase reviewInfo = (ReviewInfoBase)task.getResult();
            // A no-op review info ends here without launching any screen.
            if(((ReviewInfo)reviewInfo).isNoOp) {
               (new BookmarkTask()).notifyComplete();
               return;
            }

            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", ((ReviewInfo)reviewInfo).pendingIntent);
            // Passes the activity's current system UI visibility to the launched screen.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource completionSource = new TaskCompletionSource();
            Handler handler = reviewManager.handler;
            // The result receiver is bound to the review manager's handler and to
            // completionSource.
            intent.putExtra("result_receiver", new ReviewResultReceiver(handler, completionSource));
            activity.startActivity(intent);
         }
      }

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

      return BuildersKt.launch(
            CoroutineScopeKt.CoroutineScope(coroutineContext),
            EmptyCoroutineContext.INSTANCE,
            block,
            new CoroutineScopeHolder(continuation, request, null, (byte) 8));
   }
}
