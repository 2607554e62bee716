package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;

import app.fenvarex.player.UserProfileSelectorActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

/**
 * A single listener shared by three behaviours, chosen by mode. Mode 0: primary is a MediaItem and
 * secondary its MediaRowAdapter. Mode 1 (the left-out spinner drawable's) does nothing. Any
 * other mode: primary is a SwitchCallable and secondary a UserProfileSelectorActivity. Every cast
 * below relies on this pairing.
 */
public final class MultiAnimatorListener implements Animator.AnimatorListener {
    public final byte mode;
    public final Object primary;
    public final Object secondary;

    private void onAnimationCancelNoOp(Animator animator) {
    }

    private void onAnimationPausedNoOp(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                // Fails fast on a null animator; no other work happens on cancel in mode 0.
                animator.getClass();
                return;
            case 1:
                return;
            default:
                animator.getClass();
                // In the profile mode, cancelling hides the animation view and runs the callable
                // at once, while a normal end runs it only after a delay.
                ViewBindingHolder viewBindingHolder = ((UserProfileSelectorActivity) this.secondary).binding;
                if (viewBindingHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) viewBindingHolder.tempPointBuffer).setVisibility(8);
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
            case 0:
                animator.getClass();
                MediaRowAdapter mediaRowAdapter = (MediaRowAdapter) obj;
                List items = mediaRowAdapter.items;
                int indexOf = items.indexOf((MediaItem) obj2);
                // An index of -1 means the item is already gone, so nothing is removed, but the
                // layout pass below is still posted.
                if (indexOf != -1) {
                    items.remove(indexOf);
                    mediaRowAdapter.notifyItemRemoved(indexOf);
                    // The empty listener fires only when this removal leaves the list empty, and
                    // only if a listener is set.
                    if (items.isEmpty()) {
                        PlayerDataSource playerDataSource = mediaRowAdapter.emptyListener;
                        if (playerDataSource != null) {
                            playerDataSource.invoke();
                        }
                    }
                }
                // Posted rather than run inline so the layout work happens after this animator
                // callback returns.
                mediaRowAdapter.recyclerView.post(new LayoutRunnable(mediaRowAdapter, (byte) 2));
                return;
            case 1:
                return;
            default:
                animator.getClass();
                UserProfileSelectorActivity userProfileSelectorActivity = (UserProfileSelectorActivity) obj;
                ViewBindingHolder viewBindingHolder = userProfileSelectorActivity.binding;
                if (viewBindingHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) viewBindingHolder.tempPointBuffer).setVisibility(8);
                // The view is hidden and its animation listeners are cleared before the callable
                // is scheduled.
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
                View animationView = (LottieAnimationView) viewBindingHolder3.tempPointBuffer;
                SwitchCallable switchCallable = (SwitchCallable) obj2;
                // Runs the callable 100 ms after the animation view has been hidden.
                animationView.postDelayed(new DeferredStartRunnable(switchCallable, (byte) 9), 100L);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                return;
            default:
                animator.getClass();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                return;
            default:
                animator.getClass();
                return;
        }
    }

    /**
     * The argument order is secondary, primary, mode, which differs from the field order.
     */
    public MultiAnimatorListener(Object secondary, Object primary, byte mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }
}
