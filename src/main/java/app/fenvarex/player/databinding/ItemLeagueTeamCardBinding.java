/*
 * Holds typed references to the views of the item_league_team_card layout: a FrameLayout root with
 * a logo image, a content LinearLayout and three text views. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated view to bind. Both paths
 * end in bind, which looks up every child by id and builds the instance only when all five are
 * present. The fields are final and set once by the private constructor, so an instance stays tied
 * to one fixed view tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLeagueTeamCardBinding {
    /**
     * Outermost view of the layout. bind casts the passed view to FrameLayout, so a root of
     * another type fails with ClassCastException rather than the missing-view error.
     */
    private final FrameLayout rootView;

    public final ImageView ivTeamLogo;

    public final LinearLayout teamCardContent;

    public final TextView tvTeamFavoriteIcon;

    public final TextView tvTeamFounded;

    public final TextView tvTeamName;

    private ItemLeagueTeamCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTeamLogo,
            @NonNull LinearLayout teamCardContent, @NonNull TextView tvTeamFavoriteIcon,
            @NonNull TextView tvTeamFounded, @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.ivTeamLogo = ivTeamLogo;
        this.teamCardContent = teamCardContent;
        this.tvTeamFavoriteIcon = tvTeamFavoriteIcon;
        this.tvTeamFounded = tvTeamFounded;
        this.tvTeamName = tvTeamName;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout params from a container and is left
     * unattached, for callers that add it themselves.
     */
    @NonNull
    public static ItemLeagueTeamCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's layout params are resolved for that parent, but always
     * passes false to the inflater and attaches by hand afterwards. Setting attachToParent to true
     * therefore requires a non-null parent, since parent.addView is called directly.
     */
    @NonNull
    public static ItemLeagueTeamCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_league_team_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the five children in a fixed order and stops at the first one that is absent. Only
     * that first missing id is reported, even if later ones are missing too.
     */
    @NonNull
    public static ItemLeagueTeamCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivTeamLogo;
            ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamLogo == null) {
                break missingId;
            }
            id = R.id.teamCardContent;
            LinearLayout teamCardContent = ViewBindings.findChildViewById(rootView, id);
            if (teamCardContent == null) {
                break missingId;
            }
            id = R.id.tvTeamFavoriteIcon;
            TextView tvTeamFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamFavoriteIcon == null) {
                break missingId;
            }
            id = R.id.tvTeamFounded;
            TextView tvTeamFounded = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamFounded == null) {
                break missingId;
            }
            id = R.id.tvTeamName;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }
            return new ItemLeagueTeamCardBinding((FrameLayout) rootView, ivTeamLogo, teamCardContent,
                    tvTeamFavoriteIcon, tvTeamFounded, tvTeamName);
        }
        // Reached only through a break, so id still holds the failing lookup. getResourceName
        // turns it into a name of the form package:id/tvTeamFounded, so the message names the view
        // instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
