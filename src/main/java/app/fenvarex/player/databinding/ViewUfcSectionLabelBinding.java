package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the root of view_ufc_section_label; its icon, title and subtitle are found by id.
 */
public final class ViewUfcSectionLabelBinding {
    private final LinearLayout rootView;

    private ViewUfcSectionLabelBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewUfcSectionLabelBinding bind(View rootView) {
        return new ViewUfcSectionLabelBinding((LinearLayout) rootView);
    }
}
