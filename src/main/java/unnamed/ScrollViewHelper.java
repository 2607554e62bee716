package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollViewHelper {

    /**
     * Sets the frame content velocity of the view, doing nothing where the platform lacks the
     * method.
     */
    public static void setScrollVelocitySafely(NestedScrollView scrollView, float frameContentVelocity) {
        // LinkageError covers a missing method on the running platform. Any other exception still
        // propagates.
        try {
            scrollView.setFrameContentVelocity(frameContentVelocity);
        } catch (LinkageError ignored) {
            // The method is missing on this platform.
        }
    }
}
