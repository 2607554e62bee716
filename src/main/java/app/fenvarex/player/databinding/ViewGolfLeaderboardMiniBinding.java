/*
 * Binds view_golf_leaderboard_mini into a holder with a rows LinearLayout and three TextViews
 * besides the root. bind checks the four children in order and builds the holder only if each one
 * is present; otherwise it throws with the id that failed. Both inflate overloads go through bind,
 * so the same checks apply however the view is created.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewGolfLeaderboardMiniBinding {

    private final LinearLayout rootView;

    /**
     * A LinearLayout rather than a list widget; bind only confirms it exists and has this type,
     * and leaves its children alone.
     */
    @NonNull
    public final LinearLayout leaderboardRows;

    @NonNull
    public final TextView tvAutoUpdate;

    @NonNull
    public final TextView tvBoardTitle;

    @NonNull
    public final TextView tvLeaderboardEmpty;

    private ViewGolfLeaderboardMiniBinding(
            LinearLayout rootView,
            LinearLayout leaderboardRows,
            TextView tvAutoUpdate,
            TextView tvBoardTitle,
            TextView tvLeaderboardEmpty
    ) {
        this.rootView = rootView;
        this.leaderboardRows = leaderboardRows;
        this.tvAutoUpdate = tvAutoUpdate;
        this.tvBoardTitle = tvBoardTitle;
        this.tvLeaderboardEmpty = tvLeaderboardEmpty;
    }

    @NonNull
    public static ViewGolfLeaderboardMiniBinding bind(@NonNull View rootView) {
        // For example, with leaderboardRows and tvAutoUpdate present but tvBoardTitle absent, id
        // still holds tvBoardTitle at the throw. That name is reported and tvLeaderboardEmpty is
        // never searched.
        int id = R.id.leaderboardRows;
        LinearLayout leaderboardRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (leaderboardRows != null) {
            id = R.id.tvAutoUpdate;
            TextView autoUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (autoUpdate != null) {
                id = R.id.tvBoardTitle;
                TextView boardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (boardTitle != null) {
                    id = R.id.tvLeaderboardEmpty;
                    TextView leaderboardEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (leaderboardEmpty != null) {
                        // The root is cast only here, after every child is found, so a root that
                        // is not a LinearLayout fails last.
                        return new ViewGolfLeaderboardMiniBinding(
                                (LinearLayout) rootView,
                                leaderboardRows,
                                autoUpdate,
                                boardTitle,
                                leaderboardEmpty);
                    }
                }
            }
        }
        // The message names only the first missing id, not every one that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewGolfLeaderboardMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewGolfLeaderboardMiniBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params from the
        // parent without adding it yet.
        View root = inflater.inflate(R.layout.view_golf_leaderboard_mini, parent, false);
        // When this is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the concrete root type; getRoot returns the same object typed as View.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
