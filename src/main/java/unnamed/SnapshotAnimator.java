package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

/**
 * Animates the multiview tiles from where they were to where a change of padding puts them: the
 * tile grid captures each tile's box before the change, and after the next layout
 * (SnapshotLayoutListener) every tile slides and scales from its old box into its new one. token
 * names the latest request, so a layout pass of an older one does nothing.
 */
public final class SnapshotAnimator {
    public int token;
    public List views;

    /** The view's box in its window. */
    public static Rect capture(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Stops the running animation and puts its views back in place. */
    public final void cancel() {
        List running = this.views;
        if (running == null) {
            return;
        }
        for (View view : (List<View>) running) {
            view.animate().cancel();
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
        }
        this.views = null;
    }
}
