package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Posted on a view to act on it once the current event has finished. Kinds 3, 5 and 16 (a
 * focused card, a view that has just slid in, a focused schedule row) ask the parents to scroll
 * the whole view into sight; every other kind (a dialog's anchor after it closes, a splash skip
 * button after it fades in, a rebuilt row's first or former item) gives the view focus, which also
 * scrolls it into sight.
 */
public final class ScrollToRunnable implements Runnable {
    public final View view;
    public final byte kind;

    public ScrollToRunnable(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.kind) {
            case 3:
            case 5:
            case 16:
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
                return;
            default:
                view.requestFocus();
        }
    }
}
