/*
 * Listens to the profile selector's Lottie animation and, when it stops, hides the animation view
 * and runs the SwitchCallable held in primary. Every mode value takes the same default branch,
 * with secondary cast to UserProfileSelectorActivity. On cancel, the callable runs directly. On
 * end, the listener also removes all animator listeners from the view, then posts the callable to
 * run 100 ms later through a DeferredStartRunnable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;

import app.fenvarex.player.UserProfileSelectorActivity;

import com.airbnb.lottie.LottieAnimationView;

/**
 * MultiAnimatorListener's default mode, which nothing creates (left out of the build): the
 * profile selector's animation end, hiding the Lottie view and running the SwitchCallable (at once on cancel, 100 ms
 * later on end).
 */
public final class MultiAnimatorListenerRoles implements Animator.AnimatorListener {
    /**
     * The switches read this, but each has only a default branch, so every value behaves the same.
     */
    public final byte mode;
    public final Object primary;
    public final Object secondary;

    /**
     * The argument order is reversed: secondary (the activity) comes first, and primary (the
     * SwitchCallable) comes second.
     */
    public MultiAnimatorListenerRoles(Object secondary, Object primary, byte mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            default:
                animator.getClass();
                // A null binding raises Kotlin's uninitialized-property exception naming
                // "binding", not a NullPointerException. The check is repeated before each later
                // use.
                ViewBindingHolder viewBindingHolder = ((UserProfileSelectorActivity) this.secondary).binding;
                if (viewBindingHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) viewBindingHolder.tempPointBuffer).setVisibility(View.GONE);
                ((SwitchCallable) this.primary).invoke();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b = this.mode;
        Object obj2 = this.primary;
        Object obj = this.secondary;
        switch (b) {
            default:
                animator.getClass();
                UserProfileSelectorActivity userProfileSelectorActivity = (UserProfileSelectorActivity) obj;
                ViewBindingHolder viewBindingHolder = userProfileSelectorActivity.binding;
                if (viewBindingHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) viewBindingHolder.tempPointBuffer).setVisibility(View.GONE);
                ViewBindingHolder viewBindingHolder2 = userProfileSelectorActivity.binding;
                if (viewBindingHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) viewBindingHolder2.tempPointBuffer).removeAllAnimatorListeners();
                ViewBindingHolder viewBindingHolder3 = userProfileSelectorActivity.binding;
                if (viewBindingHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Listeners were cleared just before this, this one included, so a later end or
                // cancel on this view no longer reaches here. The callable then runs from the
                // view's message queue after a 100 ms delay.
                View animationView = (LottieAnimationView) viewBindingHolder3.tempPointBuffer;
                SwitchCallable switchCallable = (SwitchCallable) obj2;
                animationView.postDelayed(new DeferredStartRunnable(switchCallable, (byte) 9), 100L);
                return;
        }
    }

    /**
     * Repeat and start need no handling.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
