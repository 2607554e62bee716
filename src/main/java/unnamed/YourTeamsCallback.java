/*
 * Applies one outcome of the your-teams flow to a YourTeamsSection, chosen by kind: it either
 * forwards a click to the section's listener, or ends the loading shimmer and fills or clears the
 * team list. Both load outcomes cancel any fade animation, stop and hide the shimmer and show
 * teamsList, then set the section's own visibility from what was loaded.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import app.fenvarex.player.ui.sports.components.yourteams.YourTeamsSection;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.Unit;

// kind 0: a team was clicked, 1: teams were loaded, otherwise: loading failed
public final class YourTeamsCallback implements ValueTransform {
   /**
    * Fixed at construction; 0 and 1 select those cases, and every other value takes the failure
    * path.
    */
   public final byte kind;

   public final YourTeamsSection section;

   /**
    * kind selects the branch in invoke. The value must match it: a MatchItem for 0, a
    * MyTeamsResponse for 1, a String otherwise, or the cast throws.
    */
   public YourTeamsCallback(YourTeamsSection section, byte kind) {
      this.kind = kind;
      this.section = section;
   }


   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      List emptyList = (List)EmptyList.INSTANCE;
      Unit unit = Unit.INSTANCE;
      YourTeamsSection section = this.section;

      ShimmerFrameLayout shimmer;
      switch (kind) {

         case 0:
            int clickState = YourTeamsSection.initialState;
            ActivityHandler listener = section.teamClickListener;
            if (listener != null) {
               // The cast to ItemPayload happens only when a listener is set; with none, the click
               // is dropped and a value of any type passes.
               listener.invoke((ItemPayload)value);
            }

            return unit;

         case 1:
            app.fenvarex.player.MyTeamsResponse payload = (app.fenvarex.player.MyTeamsResponse)value;
            int loadState = YourTeamsSection.initialState;
            // A detached section is left untouched, shimmer included, so a result that arrives
            // after the view leaves the window changes nothing.
            if (!section.isAttachedToWindow()) {
               return unit;
            }

            List teams = payload.getData();
            // Null data counts as no teams, which hides the whole section below.
            if (teams == null) {
               teams = emptyList;
            }

            List items = ViewDragCallback.Companion.toMatchItems(teams);
            YourTeamsAdapter adapter = section.teamsAdapter;
            if (adapter != null) {
               adapter.setItems(items);
            }

            shimmer = section.shimmerView;
            // Cancelled and set to null, so the section holds no fade animation once a result has
            // arrived.
            Animator animator = section.fadeAnimator;
            if (animator != null) {
               animator.cancel();
            }

            section.fadeAnimator = null;
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            section.teamsList.setVisibility(View.VISIBLE);
            int visibility;
            // The section disappears when no teams load.
            if (items.isEmpty()) {
               visibility = View.GONE;
            } else {
               visibility = View.VISIBLE;
            }

            // Example: two converted teams leave the section VISIBLE; an empty list sets it GONE,
            // even though teamsList was just made VISIBLE inside it.
            section.setVisibility(visibility);
            return unit;

         default:
            String error = (String)value;
            int errorState = YourTeamsSection.initialState;
            if (!section.isAttachedToWindow()) {
               return unit;
            }
            else {
               shimmer = section.shimmerView;
               Animator fadeAnimator = section.fadeAnimator;
               if(fadeAnimator != null) {
                  fadeAnimator.cancel();
               }

               section.fadeAnimator = null;
               shimmer.stopShimmer();
               shimmer.setVisibility(View.GONE);
               section.teamsList.setVisibility(View.VISIBLE);
               YourTeamsAdapter teamsAdapter = section.teamsAdapter;
               if(teamsAdapter != null) {
                  // The adapter is reset to an empty list, and the section is then hidden whatever
                  // it showed before.
                  teamsAdapter.setItems(emptyList);
               }

               section.setVisibility(View.GONE);
            }

            // Every branch returns Unit, so callers get no result that tells the cases apart.
            return unit;
      }



   }
}
