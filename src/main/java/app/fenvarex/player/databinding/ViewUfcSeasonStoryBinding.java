package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the root of view_ufc_season_story; its story views are found by id.
 */
public final class ViewUfcSeasonStoryBinding {
    private final LinearLayout rootView;

    private ViewUfcSeasonStoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewUfcSeasonStoryBinding bind(View rootView) {
        return new ViewUfcSeasonStoryBinding((LinearLayout) rootView);
    }
}
