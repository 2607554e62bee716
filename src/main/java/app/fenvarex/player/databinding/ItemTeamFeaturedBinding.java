/*
 * Binds the item_team_featured layout. Its LinearLayout root doubles as teamCard, and teamLeague,
 * teamLogo and teamName are found beneath it. inflate creates the tree detached and optionally
 * attaches it. bind checks the three child IDs in order and constructs the binding only when all
 * are found; otherwise it throws a NullPointerException naming the first missing one.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTeamFeaturedBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind takes it by casting the root, not by ID lookup.
     */
    public final LinearLayout teamCard;

    public final TextView teamLeague;

    public final ImageView teamLogo;

    public final TextView teamName;

    private ItemTeamFeaturedBinding(LinearLayout rootView,
            LinearLayout teamCard, TextView teamLeague,
            ImageView teamLogo, TextView teamName) {
        this.rootView = rootView;
        this.teamCard = teamCard;
        this.teamLeague = teamLeague;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTeamFeaturedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTeamFeaturedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the item root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_team_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTeamFeaturedBinding bind(View rootView) {
        int id;
        missingId: {
            // The root layout itself is the team card.
            LinearLayout teamCard = (LinearLayout) rootView;

            // Checked before teamLogo and teamName, so a layout missing both teamLeague and
            // teamName reports only teamLeague. The root cast above already threw
            // ClassCastException if the root was not a LinearLayout.
            id = R.id.teamLeague;
            TextView teamLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamLeague == null) {
                break missingId;
            }

            id = R.id.teamLogo;
            ImageView teamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamLogo == null) {
                break missingId;
            }

            id = R.id.teamName;
            TextView teamName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            // rootView and teamCard receive the same reference here, so the binding holds one card
            // view under two names.
            return new ItemTeamFeaturedBinding((LinearLayout) rootView, teamCard, teamLeague,
                    teamLogo, teamName);
        }
        // Only the first missing ID is named, because the lookup sequence stops at the first
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
