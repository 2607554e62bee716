package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_row_holder: a row with one content container.
 */
public final class ViewLeagueRowHolderBinding {
    private final LinearLayout rootView;

    public final LinearLayout content;

    private ViewLeagueRowHolderBinding(LinearLayout rootView, LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueRowHolderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            // the layout's root is the content row (the activity moves it whole, e.g. the dividers)
            LinearLayout content = (LinearLayout) rootView;
            if (content == null) {
                break missingId;
            }

            return new ViewLeagueRowHolderBinding((LinearLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
