/*
 * Relays state-change and seek callbacks to the FrameRateController it was built with, through
 * that class's static notify helpers.
 */
package unnamed;

public class ForwardingCallback extends SharedResourceHolder {
    public final FrameRateController listener;

    public ForwardingCallback(FrameRateController frameRateController) {
        super(frameRateController);
        this.listener = frameRateController;
    }

    @Override
    public final void onStateChanged(int i) {
        FrameRateController.notifyStateChanged(listener, i);
    }

    @Override
    public final void onSeeked(int i) {
        FrameRateController.notifySeeked(listener, i);
    }
}
