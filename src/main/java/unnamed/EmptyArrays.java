package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Places a popup next to its anchor inside a root view (the player overlay's volume popup). */
public final class EmptyArrays {
    private EmptyArrays() {
    }

    /**
     * Puts popup above anchor, gap pixels away, aligned as given and moved by offset pixels along
     * the anchor; where there is no room above it goes below. The popup is kept inside root, which
     * is the parent it is placed in.
     */
    public static void anchorPopup(View popup, View anchor, View root, PopupAlignment alignment, int gap, int offset) {
        Rect anchorRect = new Rect();
        anchor.getDrawingRect(anchorRect);
        ((ViewGroup) root).offsetDescendantRectToMyCoords(anchor, anchorRect);
        int width = popup.getWidth();
        int height = popup.getHeight();
        int x = alignment == PopupAlignment.CENTER ? anchorRect.centerX() - width / 2 : anchorRect.left;
        x = Math.max(0, Math.min(x + offset, root.getWidth() - width));
        int y = anchorRect.top - gap - height;
        if (y < 0) {
            y = anchorRect.bottom + gap;
        }
        popup.setX(x);
        popup.setY(y);
    }
}
