/*
 * Finishes one RecyclerView item animation for DefaultItemAnimator: when the view's property
 * animation ends, it detaches itself, reports the holder finished, drops it from the pending list
 * and lets the animator check whether all work is done. The constructor chosen fixes kind, which
 * selects the list and the alpha handling: kind 0 uses removeAnimations and restores alpha on end,
 * and kind 1 uses addAnimations and restores alpha on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    // 0 when built with (animator, view), 1 when built with (view, animator).
    public final byte kind;
    public final DefaultItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;

    public ItemAnimatorListener(DefaultItemAnimator defaultItemAnimator, RecyclerView.ViewHolder itemViewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.kind = 0;
        this.itemAnimator = defaultItemAnimator;
        this.holder = itemViewHolder;
        this.viewAnimator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        DefaultItemAnimator defaultItemAnimator;
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                // Clearing the listener first keeps a later animation on the same
                // ViewPropertyAnimator, which Android reuses per view, from calling back into this
                // one.
                this.viewAnimator.setListener(null);
                // A removed item has been faded out; alpha goes back to 1 so the view is visible
                // when reused.
                this.view.setAlpha(1.0f);
                defaultItemAnimator = this.itemAnimator;
                arrayList = defaultItemAnimator.removeAnimations;
                break;
            default:
                this.viewAnimator.setListener(null);
                defaultItemAnimator = this.itemAnimator;
                arrayList = defaultItemAnimator.addAnimations;
                break;
        }
        // The holder leaves the list before dispatchFinishedWhenDone runs, so that last call no
        // longer counts it.
        defaultItemAnimator.dispatchAnimationFinished(this.holder);
        arrayList.remove(this.holder);
        defaultItemAnimator.dispatchFinishedWhenDone();
    }

    public ItemAnimatorListener(DefaultItemAnimator defaultItemAnimator, RecyclerView.ViewHolder itemViewHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.kind = 1;
        this.itemAnimator = defaultItemAnimator;
        this.holder = itemViewHolder;
        this.view = view;
        this.viewAnimator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // A cancelled add can leave the view partly faded, so alpha is forced to 1;
                // onAnimationEnd still follows and does the bookkeeping.
                this.view.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                // Only a null check on the item animator; neither kind does any start work.
                this.itemAnimator.getClass();
                return;
            default:
                this.itemAnimator.getClass();
                return;
        }
    }
}
