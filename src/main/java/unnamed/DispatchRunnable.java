package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * Variant 0 calls setMinFrame and 1 calls setMaxFrame. Any other value calls
 * setMinAndMaxFrame. The argument (a marker name) is passed unchanged.
 */
public final class DispatchRunnable implements VoidTask {
    public final byte variant;
    public final LottieDrawable target;
    public final String argument;

    public DispatchRunnable(LottieDrawable actionTarget, String str, byte b) {
        this.variant = b;
        this.target = actionTarget;
        this.argument = str;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.target.setMinFrame(this.argument);
                break;
            case 1:
                this.target.setMaxFrame(this.argument);
                break;
            default:
                this.target.setMinAndMaxFrame(this.argument);
                break;
        }
    }
}
