/*
 * Binds the item_team_result_row layout, a LinearLayout root with home and away logos and names, a
 * date, a score and a result badge, to final fields. inflate creates the row and forwards it to
 * bind. bind finds the seven children in field order and either builds the holder or throws,
 * naming the first missing id.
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

public final class ItemTeamResultRowBinding {
    /**
     * Declared as LinearLayout, so getRoot returns that type and bind casts the root accordingly.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView ivAwayLogo;
    @NonNull public final ImageView ivHomeLogo;
    @NonNull public final TextView tvAwayName;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvHomeName;
    @NonNull public final TextView tvResultBadge;
    @NonNull public final TextView tvScore;

    private ItemTeamResultRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
            @NonNull TextView tvAwayName, @NonNull TextView tvDate, @NonNull TextView tvHomeName,
            @NonNull TextView tvResultBadge, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.tvAwayName = tvAwayName;
        this.tvDate = tvDate;
        this.tvHomeName = tvHomeName;
        this.tvResultBadge = tvResultBadge;
        this.tvScore = tvScore;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamResultRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamResultRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends its layout params but is not attached by inflate, so the returned view is
        // the row itself. addView follows only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_team_result_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamResultRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a break leaves this block, id identifies exactly the
        // view that was absent.
        missingId: {
            id = R.id.ivAwayLogo;
            ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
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

            // Order matters only for the message: with tvDate and tvScore both missing, tvDate is
            // reported because it is checked first.
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            TextView tvHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tvResultBadge;
            TextView tvResultBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultBadge == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // All seven children are known to be non-null here. The LinearLayout cast of the root
            // is the last check and fails with ClassCastException rather than the missing-view
            // message.
            return new ItemTeamResultRowBinding((LinearLayout) rootView, ivAwayLogo, ivHomeLogo,
                    tvAwayName, tvDate, tvHomeName, tvResultBadge, tvScore);
        }
        // getResourceName gives package:type/entry, so the text ends in something like
        // id/tvResultBadge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
