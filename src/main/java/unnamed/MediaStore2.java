package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function2;

/**
 * A scroll view's preserve-scroll check (anchorFocusedView's shouldPreserveScroll), by kind:
 * 7 the game page's golf or race layout, where a move between two views of one row (same
 * parent, a sideways step) keeps the scroll where it is.
 */
public final class MediaStore2 implements Function2 {
    public final byte kind;
    public final Object owner;

    public MediaStore2(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object oldFocus, Object newFocus) {
        View from = (View) oldFocus;
        View to = (View) newFocus;
        return Boolean.valueOf(from != null && from.getParent() == to.getParent());
    }
}
