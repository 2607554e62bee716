/*
 * Passes each onProgress index and float to the static FrameRateController.forwardProgress,
 * together with the controller this instance was built with.
 */
package unnamed;

public final class FloatValueForwarder extends ForwardingCallback {
    public final FrameRateController controller;

    public FloatValueForwarder(FrameRateController frameRateController) {
        super(frameRateController);
        this.controller = frameRateController;
    }

    @Override
    public final void onProgress(int i, float f) {
        FrameRateController.forwardProgress(this.controller, i, f);
    }
}
