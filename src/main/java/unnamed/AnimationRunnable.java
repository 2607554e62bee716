/*
 * Runs one of two jobs on a RecyclerView, chosen by the action byte. Action 0 takes a guarded path
 * that ends in requestLayout, in setting H, or in calling q, depending on the view's state. Every
 * other action starts the pending row animations of the view's StandardRowAnimator. Removals fade
 * out at once, moves and changes begin after removeDuration, and additions wait for the removals
 * plus the longer of the move and change durations. Each pending list is drained into a batch
 * list, kept in the animator's matching batch collection, and handed to PendingBatchRunnable with
 * kind 0, 1 or 2.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class AnimationRunnable implements Runnable {
   public final byte action;
   public final RecyclerView recyclerView;

   public AnimationRunnable(RecyclerView recyclerView, byte action) {
      this.action = action;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void run() {
      byte action = this.action;
      RecyclerView recyclerView = this.recyclerView;
      switch (action) {
         case 0:
            // Nothing happens unless F is set and no layout is already requested; a view not
            // attached to a window only gets requestLayout.
            if (recyclerView.F && !recyclerView.isLayoutRequested()) {
               if (!recyclerView.isAttachedToWindow()) {
                  recyclerView.requestLayout();
               } else if (recyclerView.I) {
                  recyclerView.H = true;
               } else {
                  recyclerView.q();
               }
            }
            return;
         default: {
            RowAnimator animator = recyclerView.a0;
            if (animator != null) {
               // The cast requires the view's animator, when one is set, to be a
               // StandardRowAnimator; any other RowAnimator throws ClassCastException here.
               StandardRowAnimator rowAnimator = (StandardRowAnimator) animator;
               long removeDuration = rowAnimator.removeDuration;
               ArrayList removals = rowAnimator.pendingRemovals;
               // The four emptiness flags are read before any list is cleared, because the later
               // delay choices depend on what was pending on entry.
               boolean noRemovals = removals.isEmpty();
               ArrayList moves = rowAnimator.pendingMoves;
               boolean noMoves = moves.isEmpty();
               ArrayList changes = rowAnimator.pendingChanges;
               boolean noChanges = changes.isEmpty();
               ArrayList additions = rowAnimator.pendingAdditions;
               boolean noAdditions = additions.isEmpty();
               if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
                  // Removals fade out first
                  int size = removals.size();
                  int index = 0;
                  while (index < size) {
                     Object item = removals.get(index);
                     index++;
                     RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
                     View itemView = holder.itemView;
                     ViewPropertyAnimator viewAnimator = itemView.animate();
                     // The holder is recorded in removeAnimations before the fade starts, so it is
                     // already tracked when the RemovalAnimatorListener gets its callbacks.
                     rowAnimator.removeAnimations.add(holder);
                     viewAnimator.setDuration(removeDuration).alpha(0.0F).setListener(new RemovalAnimatorListener(rowAnimator, holder, viewAnimator, itemView)).start();
                  }
                  // Clearing keeps a later run from starting the same removals a second time.
                  removals.clear();
                  // Moves start once the removals are done
                  if (!noMoves) {
                     // Moves are copied to a fresh list, so the pending list can be cleared and
                     // refilled while this batch is still waiting.
                     ArrayList list = new ArrayList<>();
                     list.addAll(moves);
                     rowAnimator.moveBatches.add(list);
                     moves.clear();
                     PendingBatchRunnable batch = new PendingBatchRunnable(rowAnimator, list, (byte) 0);
                     if (!noRemovals) {
                        // The batch is posted on the first move's item view; the list is non-empty
                        // because noMoves was false. Example: with removeDuration 120 ms, the
                        // moves start 120 ms after this run.
                        View itemView = ((PendingMove) list.get(0)).holder.itemView;
                        itemView.postOnAnimationDelayed(batch, removeDuration);
                     } else {
                        batch.run();
                     }
                  }
                  // Changes start once the removals are done
                  if (!noChanges) {
                     ArrayList list = new ArrayList<>();
                     list.addAll(changes);
                     rowAnimator.changeBatches.add(list);
                     changes.clear();
                     PendingBatchRunnable batch = new PendingBatchRunnable(rowAnimator, list, (byte) 1);
                     if (!noRemovals) {
                        View itemView = ((PendingChange) list.get(0)).holder.itemView;
                        itemView.postOnAnimationDelayed(batch, removeDuration);
                     } else {
                        batch.run();
                     }
                  }
                  // Additions wait for the removals and the longer of moves and changes
                  if (!noAdditions) {
                     ArrayList list = new ArrayList<>();
                     list.addAll(additions);
                     rowAnimator.additionBatches.add(list);
                     additions.clear();
                     PendingBatchRunnable batch = new PendingBatchRunnable(rowAnimator, list, (byte) 2);
                     // Additions start at once only when no removals, moves or changes were
                     // pending.
                     if (noRemovals && noMoves && noChanges) {
                        batch.run();
                     } else {
                        long removalDelay = noRemovals ? 0L : removeDuration;
                        // Example: removeDuration 120, moveDuration 250 and changeDuration 300,
                        // with all three pending, give 120 + max(250, 300) = 420 ms; with no
                        // changes the delay is 120 + 250 = 370 ms.
                        long totalDelay = Math.max(!noMoves ? rowAnimator.moveDuration : 0L, !noChanges ? rowAnimator.changeDuration : 0L) + removalDelay;
                        View itemView = ((RecyclerView.ViewHolder) list.get(0)).itemView;
                        itemView.postOnAnimationDelayed(batch, totalDelay);
                     }
                  }
               }
            }
            // y0 is set to false on this path even when no animator is set or nothing was pending.
            recyclerView.y0 = false;
            return;
         }
      }
   }
}
