/*
 * Deferred frame change on a LottieDrawable: run applies the stored int as the minimum frame for
 * mode 0, the maximum frame for mode 1 and the current frame for any other mode.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DispatchRunnable2 implements VoidTask {
    public final byte mode;
    public final LottieDrawable target;
    public final int argument;

    public DispatchRunnable2(LottieDrawable target, int argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        int argument = this.argument;
        LottieDrawable target = this.target;
        switch (mode) {
            case 0:
                target.setMinFrame(argument);
                return;
            case 1:
                target.setMaxFrame(argument);
                return;
            // Mode 2 and every other unlisted value land here.
            default:
                target.setFrame(argument);
                return;
        }
    }
}
