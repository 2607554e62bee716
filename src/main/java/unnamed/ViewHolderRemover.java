/*
 * Abstract animation base tied to a RecyclerHost owner; subclasses supply the change, end, running
 * and run-pending methods. removeViewIfHidden makes a holder recyclable and clears its shadow
 * links. Then, under a re-entry state on the RecyclerView's child helper, it either removes the
 * view and recycles and caches its holder, or leaves the view attached. Calls to recyclerView.u0
 * and w0 come before and after that work.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewHolderRemover {
    public short leftPos;
    public RecyclerHost owner;
    public ArrayList pendingHolders;
    public byte stateBefore;
    public byte stateAfter;
    public short topPos;

    public abstract boolean animateChange(RecyclerView.ViewHolder itemViewHolder3, RecyclerView.ViewHolder itemViewHolder32, Node preLayoutInfo, Node postLayoutInfo);

    public abstract void endAnimation(RecyclerView.ViewHolder itemViewHolder);

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();

    /**
     * Recycles the holder unless it is invalid or has flag bit 4 set.
     */
    public static void recycleIfUnused(RecyclerView.ViewHolder itemViewHolder) {
        int i = itemViewHolder.flags;
        if (!itemViewHolder.isInvalid() && (i & 4) == 0) {
            itemViewHolder.recycle();
        }
    }

    public final void removeViewIfHidden(RecyclerView.ViewHolder itemViewHolder) {
        // With no owner attached, the call does nothing.
        if (this.owner != null) {
            RecyclerView recyclerView = this.owner.recyclerView;
            boolean removeDirectly = true;
            // This is set before any early return below, so even a holder with flag 16 leaves the
            // method recyclable.
            itemViewHolder.setIsRecyclable(true);
            View view = itemViewHolder.itemView;
            // The shadowed link is cleared only when there is no shadowing holder, while the
            // shadowing link is always cleared.
            if (itemViewHolder.shadowedHolder != null && itemViewHolder.shadowingHolder == null) {
                itemViewHolder.shadowedHolder = null;
            }
            itemViewHolder.shadowingHolder = null;
            // With flag 16 set, the method stops after clearing the links and does not touch the
            // view.
            if ((itemViewHolder.flags & 16) != 0) {
                return;
            }
            ControlsBinder controlsBinder = recyclerView.m;
            recyclerView.u0();
            BitmapCropper bitmapCropper = recyclerView.p;
            FrameRateTracker frameRateTracker = (FrameRateTracker) bitmapCropper.tracker;
            RecyclerHost host = (RecyclerHost) bitmapCropper.host;
            // As the error messages show, state 1 means a removeView(At) call is in progress for
            // pendingView, state 2 means this method is already running, and any other state lets
            // removal proceed.
            if (bitmapCropper.state != 1) {
                if (bitmapCropper.state == 2) {
                    Intrinsics.throwIllegalState("Cannot call removeViewIfHidden within removeViewIfHidden");
                    return;
                }
                // Leaving this block early keeps the view marked as removed
                hiddenCheck: {
                    try {
                        // State 2 guards against re-entry while the view is looked up and hidden.
                        // The finally block resets the state to 0 even if a call throws.
                        bitmapCropper.state = 2;
                        int indexOfChild = host.recyclerView.indexOfChild(view);
                        // A view that is no longer a child of the RecyclerView is only marked
                        // removed, and it still counts as removed directly.
                        if (indexOfChild == -1) {
                            bitmapCropper.markRemoved(view);
                            break hiddenCheck;
                        }
                        // When the tracker allows hiding at that index, the view is hidden, marked
                        // removed and detached from the host. Otherwise the try block ends
                        // normally and removeDirectly becomes false.
                        if (frameRateTracker.canHide(indexOfChild)) {
                            frameRateTracker.hide(indexOfChild);
                            bitmapCropper.markRemoved(view);
                            host.detachChild(indexOfChild);
                            break hiddenCheck;
                        }
                    } finally {
                        bitmapCropper.state = (byte) 0;
                    }
                    removeDirectly = false;
                }
            } else {
                // During removeView for this same view, nothing is removed here; a different view
                // is an error.
                if ((View) bitmapCropper.pendingView != view) {
                    Intrinsics.throwIllegalState("Cannot call removeViewIfHidden within removeView(At) for a different view");
                    return;
                }
                removeDirectly = false;
            }
            // For a removed view, its holder is recycled and then added to the cache through
            // controlsBinder.
            if (removeDirectly) {
                RecyclerView.ViewHolder q = RecyclerView.Q(view);
                controlsBinder.recycleViewHolderInternal(q);
                controlsBinder.addViewHolderToCache(q);
                if (RecyclerView.O0) {
                    Objects.toString(view);
                    recyclerView.toString();
                }
            }
            // w0 receives true exactly when the view was not removed here.
            recyclerView.w0(!removeDirectly);
            // When the view was not removed here, it is taken off as a detached view, but only if
            // its holder is temporarily detached (flag 256).
            if (!removeDirectly && (itemViewHolder.flags & 256) != 0) {
                recyclerView.removeDetachedView(view, false);
            }
        }
    }
}
