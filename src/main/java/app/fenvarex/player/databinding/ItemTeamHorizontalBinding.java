/*
 * Binds the item_team_horizontal layout, whose LinearLayout root is also exposed as teamCard,
 * together with the teamLogo and teamName children. inflate inflates the tree detached, adds it to
 * parent only on request, and passes it to bind. bind constructs the binding once both children
 * are found.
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

public final class ItemTeamHorizontalBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same reference as rootView, since bind casts the root instead of searching for a child card.
     */
    public final LinearLayout teamCard;

    public final ImageView teamLogo;

    public final TextView teamName;

    private ItemTeamHorizontalBinding(LinearLayout rootView,
            LinearLayout teamCard, ImageView teamLogo,
            TextView teamName) {
        this.rootView = rootView;
        this.teamCard = teamCard;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTeamHorizontalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTeamHorizontalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the item root, not the parent, is returned. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_team_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTeamHorizontalBinding bind(View rootView) {
        int id;
        missingId: {
            // The root layout itself is the team card.
            LinearLayout teamCard = (LinearLayout) rootView;

            // findChildViewById skips the root, which is why the card came from a cast. teamLogo
            // is checked before teamName, so if both are missing the message names teamLogo.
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

            // The root is cast again to LinearLayout, matching the earlier teamCard cast, so both
            // fields end up as the same object.
            return new ItemTeamHorizontalBinding((LinearLayout) rootView, teamCard, teamLogo,
                    teamName);
        }
        // Reached only after a failed lookup, with id naming that first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
