/*
 * Runs one deferred action on a WatchlistActivity's views. It reads the activity's fields when it
 * runs instead of holding views from construction, so it acts on whatever views the activity has
 * at that moment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.WatchlistActivity;

public final class WatchlistRunnable implements Runnable {
   // 0 hides and resets the empty state, anything else scrolls back to the top
   public final byte mode;
   public final WatchlistActivity activity;

   public WatchlistRunnable(WatchlistActivity activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            // The field is re-read and checked before each step, and if it was never set, run
            // throws UninitializedPropertyAccessException naming the property.
            View container = this.activity.emptyStateContainer;
            if (container == null) {
               Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
               throw null;
            }

            // Hides the container first and then puts its scale back to 1, so it is invisible but
            // at normal size the next time it is shown.
            container.setVisibility(View.GONE);
            container = this.activity.emptyStateContainer;
            if (container == null) {
               Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
               throw null;
            }

            container.setScaleX(1.0F);
            container = this.activity.emptyStateContainer;
            if (container == null) {
               Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
               throw null;
            }

            container.setScaleY(1.0F);
            break;
         default:
            // Any mode other than 0 lands here, and an unset scroll view throws the same kind of
            // exception.
            NestedScrollView scrollView = this.activity.scrollView;
            if (scrollView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("scrollView");
               throw null;
            }

            // Jumps straight to the top-left position without animating.
            scrollView.scrollTo(0, 0);
      }

   }
}
