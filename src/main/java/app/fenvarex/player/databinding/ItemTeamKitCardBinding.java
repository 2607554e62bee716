/*
 * Keeps typed references to the views of the item_team_kit_card layout so a card can be filled
 * without repeated id lookups. Both inflate overloads create the layout and pass its root to bind,
 * which resolves the three children by id and builds the instance. bind also accepts a view
 * inflated elsewhere. Fields are final and set only in the private constructor.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTeamKitCardBinding {
    @NonNull private final CardView rootView;
    /**
     * Refers to the same CardView as rootView, since bind casts the root itself instead of
     * searching for a child with this id.
     */
    @NonNull public final CardView cardRoot;
    @NonNull public final ImageView ivKit;
    @NonNull public final TextView tvKitSeason;
    @NonNull public final TextView tvKitType;

    private ItemTeamKitCardBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
            @NonNull ImageView ivKit, @NonNull TextView tvKitSeason,
            @NonNull TextView tvKitType) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivKit = ivKit;
        this.tvKitSeason = tvKitSeason;
        this.tvKitType = tvKitType;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamKitCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamKitCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; with attach
        // false the call returns the inflated root, which bind needs, whereas attaching here would
        // return parent instead. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_team_kit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamKitCardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the thrown message names the first absent view; for
        // example, a missing tvKitType gives a name ending in id/tvKitType.
        missingId: {
            CardView cardRoot = (CardView) rootView;

            id = R.id.ivKit;
            ImageView ivKit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivKit == null) {
                break missingId;
            }

            id = R.id.tvKitSeason;
            TextView tvKitSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKitSeason == null) {
                break missingId;
            }

            id = R.id.tvKitType;
            TextView tvKitType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKitType == null) {
                break missingId;
            }

            return new ItemTeamKitCardBinding((CardView) rootView, cardRoot, ivKit, tvKitSeason,
                    tvKitType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
