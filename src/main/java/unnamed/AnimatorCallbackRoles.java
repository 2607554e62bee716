/*
 * Routes one Animator listener's start, end and cancel events, by a kind byte, to targets held in
 * two untyped slots, first and second. Each callback casts the slots to the types its kind
 * expects, so the objects passed at construction must match the kind or a ClassCastException
 * follows. For start and cancel, kinds without a branch fall back to the adapter's empty defaults,
 * while onAnimationEnd sends every unlisted kind to the insets branch.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * AnimatorCallback's kinds that copy served libraries and that nothing in the app creates;
 * this file stays out of the build: Material's HideBottomViewOnScrollBehavior and HideViewOnScrollBehavior hide
 * end (1, 2), a transition's running-animator bookkeeping (3), an animation callback trio (4) and the window
 * insets animation end (5); with the swapped-argument constructor.
 */
public final class AnimatorCallbackRoles extends AnimatorListenerAdapter {
    /**
     * Values 1 to 4 have their own branches; in onAnimationEnd any other value takes the insets
     * path.
     */
    public final byte kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    
    public AnimatorCallbackRoles(java.lang.Object first, java.lang.Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override()
    public void onAnimationCancel(Animator animator) {
        // Only kind 4 reacts to a cancel.
        switch (kind) {
            case 4:
                ((AnimationCallbacks) first).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
    
    @Override()
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        java.lang.Object second = this.second;
        java.lang.Object first = this.first;
        switch (kind) {
            case 1:
                {
                    View view = (View) first;
                    HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) second;
                    behavior.currentAnimator = null;
                    // currentAnimator is cleared first in every case; then the view is made
                    // INVISIBLE (4) only when currentState is 1 and the view is still VISIBLE (0).
                    if (behavior.currentState == 1 && view.getVisibility() == 0) {
                        view.setVisibility(4);
                    }
                    return;
                }
            case 2:
                {
                    View view = (View) first;
                    HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) second;
                    behavior.currentAnimator = null;
                    if (behavior.currentState == 1 && view.getVisibility() == 0) {
                        view.setVisibility(4);
                    }
                    return;
                }
            // The ended animator leaves both the running-animator map and the transition's current
            // set, which onAnimationStart filled, so start and end stay paired.
            case 3:
                {
                    ((RunningAnimatorMap) first).remove(animator);
                    ((SceneTransition) second).currentAnimators.remove(animator);
                    return;
                }
            case 4:
                ((AnimationCallbacks) first).onEnd();
                return;
            default:
                {
                    // The fraction is forced to 1.0 before dispatch, so the animation reads as
                    // finished to the end callbacks.
                    InsetsAnimation animation = (InsetsAnimation) first;
                    animation.impl.setFraction(1.0F);
                    InsetsAnimationDispatcher.dispatchOnEnd((View) second, animation);
                    return;
                }
        }
    }
    
    @Override()
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 3:
                {
                    ((SceneTransition) second).currentAnimators.add(animator);
                    return;
                }
            case 4:
                ((AnimationCallbacks) first).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
    
    // Same as the three-argument constructor with the two targets swapped
    public AnimatorCallbackRoles(java.lang.Object second, java.lang.Object first, byte kind, boolean swapped) {
        this.kind = kind;
        // The first argument lands in second and the second in first; the boolean is never read.
        this.second = second;
        this.first = first;
    }
}
