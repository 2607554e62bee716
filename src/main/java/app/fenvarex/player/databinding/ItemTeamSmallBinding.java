/*
 * Binds the item_team_small layout, whose FrameLayout root wraps a separate teamCard LinearLayout.
 * Unlike the root-as-card team items, the card here is found by ID alongside teamLocation,
 * teamLogo and teamName. inflate creates the tree detached and optionally attaches it. bind checks
 * the four IDs in order and throws on the first missing one.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTeamSmallBinding implements ViewBinding {
    /**
     * A child of the FrameLayout root, not the root itself, so it is a different object from
     * rootView.
     */
    public final LinearLayout teamCard;

    public final TextView teamLocation;

    public final ImageView teamLogo;

    public final TextView teamName;

    private final FrameLayout rootView;

    private ItemTeamSmallBinding(FrameLayout rootView, LinearLayout teamCard,
            TextView teamLocation, ImageView teamLogo, TextView teamName) {
        this.rootView = rootView;
        this.teamCard = teamCard;
        this.teamLocation = teamLocation;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTeamSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTeamSmallBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_team_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTeamSmallBinding bind(View rootView) {
        int id;
        missingId: {
            // Because the card is a child here, it goes through the same lookup and missing-ID
            // check as the other views. It is checked first, so a layout lacking teamCard reports
            // it even when other views are also absent.
            id = R.id.teamCard;
            LinearLayout teamCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamCard == null) {
                break missingId;
            }

            id = R.id.teamLocation;
            TextView teamLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamLocation == null) {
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

            // Reached only when all four children were found. The root must be a FrameLayout or
            // this cast throws ClassCastException.
            return new ItemTeamSmallBinding((FrameLayout) rootView, teamCard, teamLocation,
                    teamLogo, teamName);
        }
        // id still holds the ID of the failed lookup, such as R.id.teamLocation if only that view
        // is absent, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
