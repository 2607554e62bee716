/*
 * Animator and transition listener that keeps one view's alpha consistent around a fade. On
 * transition pause it stores the view's current alpha as a tag under transition_pause_alpha, and
 * resume clears that tag. While the animator runs it may put the view on a hardware layer and
 * removes that layer at the end. Cancel and forward ends put alpha back to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.fenvarex.player.R;

public final class AlphaTransitionListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final View view;

    /**
     * Set only when onAnimationStart switched the layer type, so onAnimationEnd resets only a
     * layer this listener added.
     */
    public boolean layerChanged = false;

    public AlphaTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionPause() {
        // A visibility of 0 is View.VISIBLE; a view that is invisible or gone records 0 rather
        // than its stored alpha.
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewPropertyCompat.IMPL.getAlphaCompat(view) : 0.0f));
    }

    @Override
    public final void onTransitionResume() {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionProgress(Transition transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewPropertyCompat.IMPL.setAlphaCompat(view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // Layer type 0 is LAYER_TYPE_NONE; resetting only when layerChanged is set leaves any
        // layer chosen elsewhere in place.
        if (layerChanged) {
            view.setLayerType(0, null);
        }
        // z is the animator's reverse flag; only a forward end restores full opacity here.
        if (!z) {
            ViewPropertyCompat.IMPL.setAlphaCompat(view, 1.0f);
            ViewPropertyCompat.IMPL.getClass();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View animatedView = view;
        // Use a hardware layer while fading views with overlapping content.
        if (animatedView.hasOverlappingRendering() && animatedView.getLayerType() == 0) {
            layerChanged = true;
            // 2 is LAYER_TYPE_HARDWARE.
            animatedView.setLayerType(2, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The single-argument callback is treated as a forward end.
        onAnimationEnd(animator, false);
    }
}
