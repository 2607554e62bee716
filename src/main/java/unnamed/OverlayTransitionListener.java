/*
 * Keeps a view in the scene root's overlay while a visibility animation runs and takes it out when
 * the animation or transition finishes. While the view is attached, the target view's
 * save_overlay_view tag points at it, and overlayAttached records this so removal happens once.
 * Animator callbacks add, park and remove the view; transition callbacks only cancel or
 * unregister.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final VisibilityTransition callback;
    /**
     * Starts true, so a transition cancel before any animation start still removes the overlay.
     */
    public boolean overlayAttached = true;
    public final View overlayView;
    public final ViewGroup sceneRoot;
    public final View targetView;

    public OverlayTransitionListener(VisibilityTransition visibilityTransition, ViewGroup viewGroup, View view, View view2) {
        this.callback = visibilityTransition;
        this.sceneRoot = viewGroup;
        this.overlayView = view;
        this.targetView = view2;
    }

    /**
     * Clears the tag, detaches the view and resets the flag together, so callers need not repeat
     * any part.
     */
    public final void removeOverlay() {
        this.targetView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayAttached = false;
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionStart(TransitionValues2 transitionValues2) {
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionPause() {
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionResume() {
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionEnd(TransitionValues2 transitionValues2) {
        // Ending only unregisters this listener; the animator's end callbacks take the overlay
        // down.
        transitionValues2.removeListener(this);
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionCancel(TransitionValues2 transitionValues2) {
        if (this.overlayAttached) {
            removeOverlay();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A reversed run leaves the overlay in place; only a forward end removes it here.
        if (z) {
            return;
        }
        removeOverlay();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationPause(Animator animator) {
        // Pausing detaches the view but keeps the tag and the flag, so resume can restore it.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // If the view gained another parent while paused, it cannot be re-added, so the transition
        // is cancelled instead.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            this.callback.cancel();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start re-adds the view and restores the tag.
        if (z) {
            View view = this.targetView;
            View view2 = this.overlayView;
            view.setTag(R.id.save_overlay_view, view2);
            this.sceneRoot.getOverlay().add(view2);
            this.overlayAttached = true;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }
}
