/*
 * Task that drives a Lottie drawable: kind 0 starts the animation with playAnimation, and every
 * other kind value resumes it with resumeAnimation.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DeferredTaskRunnable implements VoidTask {
    public final byte kind;
    public final LottieDrawable target;

    public DeferredTaskRunnable(LottieDrawable actionTarget, byte b) {
        this.kind = b;
        this.target = actionTarget;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.playAnimation();
                return;
            default:
                this.target.resumeAnimation();
                return;
        }
    }
}
