/*
 * Wraps an inflated view_wwe_horizontal_section root. bind only casts it to LinearLayout and looks
 * up no children, so a root of another type fails with ClassCastException.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the root of view_wwe_horizontal_section.
 */
public final class ViewWweHorizontalSectionBinding {
    private final LinearLayout rootView;

    private ViewWweHorizontalSectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewWweHorizontalSectionBinding bind(View rootView) {
        return new ViewWweHorizontalSectionBinding((LinearLayout) rootView);
    }
}
