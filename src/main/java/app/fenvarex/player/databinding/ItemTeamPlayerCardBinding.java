/*
 * Holds typed references to the item_team_player_card layout, whose CardView root contains
 * ivPlayerPhoto, tvPhotoFallback and four other text views. Both inflate overloads inflate the
 * layout and delegate to bind. bind resolves the six children by id in field order and throws on
 * the first missing one. Fields are final, so a binding stays tied to the view tree it was built
 * from.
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

public final class ItemTeamPlayerCardBinding {
    @NonNull private final CardView rootView;
    /**
     * Same object as rootView: bind casts the root to CardView instead of looking for a child with
     * this id.
     */
    @NonNull public final CardView cardRoot;
    @NonNull public final ImageView ivPlayerPhoto;
    @NonNull public final TextView tvLine1;
    @NonNull public final TextView tvLine2;
    @NonNull public final TextView tvNumber;
    @NonNull public final TextView tvPhotoFallback;
    @NonNull public final TextView tvPlayerName;

    private ItemTeamPlayerCardBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
            @NonNull ImageView ivPlayerPhoto, @NonNull TextView tvLine1,
            @NonNull TextView tvLine2, @NonNull TextView tvNumber,
            @NonNull TextView tvPhotoFallback, @NonNull TextView tvPlayerName) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivPlayerPhoto = ivPlayerPhoto;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvNumber = tvNumber;
        this.tvPhotoFallback = tvPhotoFallback;
        this.tvPlayerName = tvPlayerName;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamPlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamPlayerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attach is false the inflated root, not parent, is returned, and bind relies on
        // that. A true attachToParent then adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_team_player_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamPlayerCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed for cardRoot, so this step can never take the missing-view path;
            // a root that is not a CardView fails with ClassCastException.
            CardView cardRoot = (CardView) rootView;

            id = R.id.ivPlayerPhoto;
            ImageView ivPlayerPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerPhoto == null) {
                break missingId;
            }

            id = R.id.tvLine1;
            TextView tvLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tvLine2;
            TextView tvLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // For example, a layout that lacks tvPhotoFallback but has tvPlayerName still fails
            // here, with id naming tvPhotoFallback.
            id = R.id.tvPhotoFallback;
            TextView tvPhotoFallback = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoFallback == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            TextView tvPlayerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            // rootView is cast a second time for the rootView field, so both fields end up
            // pointing at the same view.
            return new ItemTeamPlayerCardBinding((CardView) rootView, cardRoot, ivPlayerPhoto,
                    tvLine1, tvLine2, tvNumber, tvPhotoFallback, tvPlayerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
