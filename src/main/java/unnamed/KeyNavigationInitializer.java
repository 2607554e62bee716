/*
 * Runs as a ValueTransform callback that ignores its argument and returns UnitObject.INSTANCE. The
 * mode byte picks a branch, but both branches do the same steps on the shared list. Every element
 * is cast to View or LinearLayout, so the list must hold only LinearLayouts.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Resets a list of rows: clears every highlight, focuses the first row, and attaches a
 * KeyNavListener (up and down between the rows) with each row's position.
 */
public final class KeyNavigationInitializer implements ValueTransform {
    public final byte mode;
    public final List views;

    public KeyNavigationInitializer(List views, byte mode) {
        this.mode = mode;
        this.views = views;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        List list = this.views;
        int position = 0;
        // Both cases are identical, so any mode value gives the same result.
        switch (mode) {
            case 0: {
                for (Object item : list) {
                    ViewHighlighter.clearHighlight((View) item);
                }
                // An empty list leaves focus unchanged.
                View first = (LinearLayout) CollectionsKt.firstOrNull(list);
                if (first != null) {
                    first.requestFocus();
                }
                int index = 0;
                // Each listener receives its row's zero-based index together with the whole list.
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // This guard is reached only if the counter wraps negative, which takes more
                    // than Integer.MAX_VALUE rows.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((LinearLayout) item).setOnKeyListener(new KeyNavListener(index, list));
                    index = nextIndex;
                }
                return unitObject;
            }
            default: {
                for (Object item : list) {
                    ViewHighlighter.clearHighlight((View) item);
                }
                View first = (LinearLayout) CollectionsKt.firstOrNull(list);
                if (first != null) {
                    first.requestFocus();
                }
                for (Object item : list) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((LinearLayout) item).setOnKeyListener(new KeyNavListener(position, list));
                    position = nextPosition;
                }
                return unitObject;
            }
        }
    }
}
