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
 * The in-app review request's result listener (kind 6, from InAppReviewPrompter): first, second and
 * third are the prompter, the activity and the review manager. Its library roles stand in the
 * left-out ReviewFlowCallbackRoles.
 */
public final class ReviewFlowCallback implements ResultListener3 {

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
}
