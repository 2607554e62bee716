package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * D-pad help for the stacked sections of the sports screens.
 */
public final class SectionFocus {
    private SectionFocus() {
    }

    /**
     * Whether a section placed after this one in the same parent is shown and holds something that
     * can take focus. A view with no ViewGroup parent has none.
     */
    public static boolean hasFocusableSiblingAfter(View section) {
        ViewParent parent = section.getParent();
        if (!(parent instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = group.indexOfChild(section) + 1; i < group.getChildCount(); i++) {
            View sibling = group.getChildAt(i);
            if (sibling.getVisibility() == View.VISIBLE && sibling.hasFocusable()) {
                return true;
            }
        }
        return false;
    }
}
