/*
 * Turns the end of a Lottie animation into a delayed item update. The view, RemoveItemTask,
 * RecyclerView and position captured at construction are handed to a ViewUpdateTask posted on the
 * view itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieEndListener extends AnimatorListenerAdapter {
   public final LottieAnimationView animationView;
   public final RemoveItemTask removeTask;
   public final RecyclerView recyclerView;
   public final int position;

   public LottieEndListener(LottieAnimationView view, RemoveItemTask listener, RecyclerView recyclerView, int position) {
      this.animationView = view;
      this.removeTask = listener;
      this.recyclerView = recyclerView;
      this.position = position;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Hides the view, removes all animator listeners including this one, and
      // resets translation. The removal task runs 100 ms later.
      LottieAnimationView view = this.animationView;
      view.setVisibility(View.GONE);
      // Because this listener is removed as well, replaying the animation later will not run this
      // cleanup again unless a new listener is added.
      view.removeAllAnimatorListeners();
      view.setTranslationY(0.0F);
      // The task goes on the animation view's own message queue, tagged with code 5.
      view.postDelayed(
              new ViewUpdateTask(this.removeTask, this.recyclerView, this.position, (byte)5),
                100L);
   }
}
