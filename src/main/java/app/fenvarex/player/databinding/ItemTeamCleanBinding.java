/*
 * Binds the item_team_clean layout, whose LinearLayout root also serves as teamCard, along with
 * the teamLogo image and teamName text beneath it. inflate hands the freshly inflated tree to
 * bind. bind checks the two child IDs in order and builds the binding only when both are present.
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

public final class ItemTeamCleanBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so layout or listener changes made through either
     * affect one view.
     */
    public final LinearLayout teamCard;

    public final ImageView teamLogo;

    public final TextView teamName;

    private ItemTeamCleanBinding(LinearLayout rootView, LinearLayout teamCard,
            ImageView teamLogo, TextView teamName) {
        this.rootView = rootView;
        this.teamCard = teamCard;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTeamCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTeamCleanBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the item root is returned. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.item_team_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTeamCleanBinding bind(View rootView) {
        int id;
        missingId: {
            // The root layout itself is the team card.
            LinearLayout teamCard = (LinearLayout) rootView;

            // The teamCard cast above runs before any lookup, because findChildViewById never
            // returns the root itself. A root that is not a LinearLayout therefore throws
            // ClassCastException rather than the missing-view error.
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

            return new ItemTeamCleanBinding((LinearLayout) rootView, teamCard, teamLogo, teamName);
        }
        // Reached only through a break, with id left at R.id.teamLogo or R.id.teamName, whichever
        // was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
