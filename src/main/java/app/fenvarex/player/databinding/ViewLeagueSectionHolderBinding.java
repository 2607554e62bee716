package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the root of view_league_section_holder, an empty section that the league screen fills or hides.
 */
public final class ViewLeagueSectionHolderBinding {
    private final LinearLayout rootView;

    private ViewLeagueSectionHolderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueSectionHolderBinding bind(View rootView) {
        return new ViewLeagueSectionHolderBinding((LinearLayout) rootView);
    }
}
