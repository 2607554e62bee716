/*
 * Maps the item_team_picker_game_row layout onto a holder with one field per required child: two
 * logos, two names, a rank and a score. Either inflate overload creates the view tree and
 * delegates to bind. bind resolves the six children in field order and stops at the first missing
 * id, throwing instead of returning a partial binding.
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

public final class ItemTeamPickerGameRowBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView ivAwayLogo;
    @NonNull public final ImageView ivHomeLogo;
    @NonNull public final TextView tvAwayName;
    @NonNull public final TextView tvHomeName;
    @NonNull public final TextView tvRank;
    @NonNull public final TextView tvScore;

    private ItemTeamPickerGameRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
            @NonNull TextView tvAwayName, @NonNull TextView tvHomeName, @NonNull TextView tvRank,
            @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.tvAwayName = tvAwayName;
        this.tvHomeName = tvHomeName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamPickerGameRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamPickerGameRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params but is not attached during inflate, so root is the row
        // itself. addView runs only for attachToParent, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_team_picker_game_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamPickerGameRowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id
        // holding the resource that was searched last.
        missingId: {
            id = R.id.ivAwayLogo;
            ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first gap: if both ivAwayLogo and tvScore are absent, only
            // ivAwayLogo is reported.
            if (ivAwayLogo == null) {
                break missingId;
            }

            id = R.id.ivHomeLogo;
            ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }

            id = R.id.tvAwayName;
            TextView tvAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwayName == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            TextView tvHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tvRank;
            TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // The root cast runs only after all six children were found, so a wrong root type
            // surfaces as ClassCastException, not as a missing view.
            return new ItemTeamPickerGameRowBinding((LinearLayout) rootView, ivAwayLogo, ivHomeLogo,
                    tvAwayName, tvHomeName, tvRank, tvScore);
        }
        // getResourceName returns the full package:type/entry form, so for a missing rank view the
        // message ends in id/tvRank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
