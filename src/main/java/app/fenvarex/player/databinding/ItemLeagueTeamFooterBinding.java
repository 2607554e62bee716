/*
 * Binds the item_league_team_footer layout, a LinearLayout root holding a single label text view,
 * to a typed object. The inflate overloads load the layout and pass the root to bind, which checks
 * that the label exists before constructing the binding; the references are final once built.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLeagueTeamFooterBinding {
    private final LinearLayout rootView;

    public final TextView tvFooterLabel;

    private ItemLeagueTeamFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFooterLabel) {
        this.rootView = rootView;
        this.tvFooterLabel = tvFooterLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueTeamFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueTeamFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only to resolve layout params, and attaching happens on the next
        // lines. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_league_team_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueTeamFooterBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // With one required view the block has two outcomes: either the label is found and the
        // binding is returned, or the break leads to the exception naming its id.
        missingId: {
            id = R.id.tvFooterLabel;
            TextView tvFooterLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterLabel == null) {
                break missingId;
            }
            return new ItemLeagueTeamFooterBinding((LinearLayout) rootView, tvFooterLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
