package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import app.fenvarex.player.HomeActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The in-app review request's result listener (kind 6, from InAppReviewPrompter): first, second and
 * third are the prompter, the activity and the review manager. Its library roles stand in the
 * left-out ReviewFlowCallbackRoles.
 */
public final class ReviewFlowCallback implements OnCompleteListener<ReviewInfo> {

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
   public void onComplete(Task<ReviewInfo> task) {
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
            SharedPreferences.Editor editor = repository.store.edit();
            editor.getClass();
            editor.putInt("goodSessions", 0);
            editor.putLong("lastAttemptAtMs", nowMs);
            // apply() writes to disk asynchronously, so the values are readable from the
            // preferences right away.
            editor.apply();
            // The review flow shows nothing for a no-op review info.
            reviewManager.launchReviewFlow(activity, task.getResult());
         }
      }

   }
}
