/*
 * Listens to both an animator and a transition to finish a visibility change on view. The parent's
 * layout is suppressed while the animation runs. At the end, unless the animation was canceled,
 * finalVisibility is applied through ViewPropertyCompat.setLayerType and the parent is
 * invalidated. Transition pause and resume undo and redo these steps, and a reversed start sets 0.
 * The parent is captured once at construction, and suppression starts immediately.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final View view;

    public final int finalVisibility;

    public final ViewGroup parent;

    public final boolean suppressLayout;

    public boolean canceled = false;

    public boolean layoutSuppressed;

    public VisibilityAnimatorListener(View view, int finalVisibility) {
        this.view = view;
        this.finalVisibility = finalVisibility;
        // A parent that is not a ViewGroup throws ClassCastException here; having no parent leaves
        // this null, which turns every suppression call into a no-op.
        this.parent = (ViewGroup) view.getParent();
        this.suppressLayout = true;
        setLayoutSuppressed(true);
    }

    @Override
    public final void onTransitionStart(TransitionValues2 transitionValues2) {
    }

    @Override
    public final void onTransitionPause() {
        setLayoutSuppressed(false);
        // After a cancel, only the layout suppression changes.
        if (!this.canceled) {
            ViewPropertyCompat.setLayerType(this.view, this.finalVisibility);
        }
    }

    @Override
    public final void onTransitionResume() {
        setLayoutSuppressed(true);
        if (!this.canceled) {
            ViewPropertyCompat.setLayerType(this.view, 0);
        }
    }

    @Override
    public final void onTransitionEnd(TransitionValues2 transitionValues2) {
        transitionValues2.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(TransitionValues2 transitionValues2) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel only records the flag; the end callback that follows still lifts layout
        // suppression.
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public final void setLayoutSuppressed(boolean suppressed) {
        ViewGroup viewGroup;
        // Acts only on a real change with a parent present, so repeated calls with the same value
        // do nothing.
        if (this.suppressLayout && this.layoutSuppressed != suppressed && (viewGroup = this.parent) != null) {
            this.layoutSuppressed = suppressed;
            LeagueScheduleUtils.setSuppressLayoutCompat(viewGroup, suppressed);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        if (!isReverse) {
            if (!this.canceled) {
                ViewPropertyCompat.setLayerType(this.view, this.finalVisibility);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            setLayoutSuppressed(false);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // On a reversed start, setLayerType gets 0 and the parent is redrawn.
        if (isReverse) {
            ViewPropertyCompat.setLayerType(this.view, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }
}
