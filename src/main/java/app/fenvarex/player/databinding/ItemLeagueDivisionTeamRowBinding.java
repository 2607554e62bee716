/*
 * Gives typed access to the logo image and team name text of a division team row, whose root is a
 * LinearLayout. inflate builds R.layout.item_league_division_team_row and passes it to bind, which
 * looks up both children and throws a NullPointerException naming the first id it cannot find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLeagueDivisionTeamRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTeamLogo;

    @NonNull
    public final TextView tvTeamName;

    private ItemLeagueDivisionTeamRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamLogo,
            @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.ivTeamLogo = ivTeamLogo;
        this.tvTeamName = tvTeamName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueDivisionTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueDivisionTeamRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout params, because attaching is done by hand afterwards.
        // parent must therefore be non-null whenever attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_league_division_team_row, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueDivisionTeamRowBinding bind(@NonNull View rootView) {
        // Each lookup throws in place instead of breaking out of a labeled block as the other
        // bindings here do. The logo is checked first, so if both children are absent only
        // ivTeamLogo is named.
        int id = R.id.ivTeamLogo;
        ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTeamLogo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvTeamName;
        TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTeamName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemLeagueDivisionTeamRowBinding((LinearLayout) rootView, ivTeamLogo, tvTeamName);
    }
}
