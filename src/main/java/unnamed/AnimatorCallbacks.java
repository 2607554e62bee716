/*
 * Animation listener that shows or hides the host delegate's visibility controller around an
 * animation, chosen by kind. Kind 0 makes it visible as the animation starts, and kind 1 hides it
 * once the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final byte kind;
    public final ClearTextIconDelegate host;

    public AnimatorCallbacks(ClearTextIconDelegate delegate, byte b) {
        this.kind = b;
        this.host = delegate;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Only kind 0 acts on start. Every other kind falls through to the adapter's empty
        // default.
        switch (this.kind) {
            case (byte) 0:
                this.host.visibilityController.setVisible(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only kind 1 acts on end, so the controller stays visible for the whole animation before
        // it hides.
        switch (this.kind) {
            case (byte) 1:
                this.host.visibilityController.setVisible(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }
}
