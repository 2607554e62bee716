package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Animator listener that ViewFadeAnimator sets on its view's animator: it hands the
 * animator's start, end and cancel to the listener together with the view.
 */
public final class ViewEndListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public ViewEndListener(ViewPropertyAnimatorListener listener, View view, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.listener.onAnimationCancel(this.view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.listener.onAnimationStart(this.view);
    }
}
