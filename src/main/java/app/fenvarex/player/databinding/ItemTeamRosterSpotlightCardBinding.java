/*
 * Collects typed references to the item_team_roster_spotlight_card layout, whose root is a
 * GradientFocusFrame wrapping a MaterialCardView with photo views, spotlight texts and three stat
 * tiles. Both inflate overloads create the tree and hand the root to bind. bind resolves sixteen
 * children by id in field order and builds the holder only when every one is present. Unlike the
 * kit and player card bindings, cardRoot here is a separate child found by lookup, not the root
 * itself.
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
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.google.android.material.card.MaterialCardView;

public final class ItemTeamRosterSpotlightCardBinding {
    /**
     * Typed as GradientFocusFrame, so getRoot hands callers that class directly and the layout
     * root must be one.
     */
    @NonNull private final GradientFocusFrame rootView;
    /**
     * A child of rootView, not the root: bind finds it by id, so getRoot and cardRoot return
     * different views.
     */
    @NonNull public final MaterialCardView cardRoot;
    @NonNull public final ImageView ivSpotlightPhoto;
    @NonNull public final FrameLayout spotlightPhotoBackdrop;
    /**
     * Kept as a plain View with no cast in bind, so any widget type that carries this id satisfies
     * the binding.
     */
    @NonNull public final View spotlightStatDivider;
    @NonNull public final LinearLayout spotlightStatsRow;
    /**
     * Each stat tile and its text view are separate fields, and bind requires both; for example,
     * statTileAge and tvStatAge must each exist.
     */
    @NonNull public final LinearLayout statTileAge;
    @NonNull public final LinearLayout statTileHeight;
    @NonNull public final LinearLayout statTileWeight;
    @NonNull public final TextView tvSpotlightEyebrow;
    @NonNull public final TextView tvSpotlightFooter;
    @NonNull public final TextView tvSpotlightJersey;
    @NonNull public final TextView tvSpotlightName;
    @NonNull public final TextView tvSpotlightPosition;
    @NonNull public final TextView tvStatAge;
    @NonNull public final TextView tvStatHeight;
    @NonNull public final TextView tvStatWeight;

    private ItemTeamRosterSpotlightCardBinding(@NonNull GradientFocusFrame rootView,
            @NonNull MaterialCardView cardRoot, @NonNull ImageView ivSpotlightPhoto,
            @NonNull FrameLayout spotlightPhotoBackdrop,
            @NonNull View spotlightStatDivider,
            @NonNull LinearLayout spotlightStatsRow, @NonNull LinearLayout statTileAge,
            @NonNull LinearLayout statTileHeight, @NonNull LinearLayout statTileWeight,
            @NonNull TextView tvSpotlightEyebrow, @NonNull TextView tvSpotlightFooter,
            @NonNull TextView tvSpotlightJersey, @NonNull TextView tvSpotlightName,
            @NonNull TextView tvSpotlightPosition, @NonNull TextView tvStatAge,
            @NonNull TextView tvStatHeight, @NonNull TextView tvStatWeight) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivSpotlightPhoto = ivSpotlightPhoto;
        this.spotlightPhotoBackdrop = spotlightPhotoBackdrop;
        this.spotlightStatDivider = spotlightStatDivider;
        this.spotlightStatsRow = spotlightStatsRow;
        this.statTileAge = statTileAge;
        this.statTileHeight = statTileHeight;
        this.statTileWeight = statTileWeight;
        this.tvSpotlightEyebrow = tvSpotlightEyebrow;
        this.tvSpotlightFooter = tvSpotlightFooter;
        this.tvSpotlightJersey = tvSpotlightJersey;
        this.tvSpotlightName = tvSpotlightName;
        this.tvSpotlightPosition = tvSpotlightPosition;
        this.tvStatAge = tvStatAge;
        this.tvStatHeight = tvStatHeight;
        this.tvStatWeight = tvStatWeight;
    }

    @NonNull
    public GradientFocusFrame getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamRosterSpotlightCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamRosterSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the GradientFocusFrame root itself, which bind
        // needs, whereas attaching here would return parent. A true attachToParent then calls
        // addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_team_roster_spotlight_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamRosterSpotlightCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path with id still holding
        // the resource just searched, so the message names the first gap among the sixteen.
        missingId: {
            id = R.id.cardRoot;
            // Found by lookup rather than by casting the root; if the view with this id is not a
            // MaterialCardView, the cast throws ClassCastException before the null check.
            MaterialCardView cardRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.ivSpotlightPhoto;
            ImageView ivSpotlightPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSpotlightPhoto == null) {
                break missingId;
            }

            id = R.id.spotlightPhotoBackdrop;
            FrameLayout spotlightPhotoBackdrop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (spotlightPhotoBackdrop == null) {
                break missingId;
            }

            id = R.id.spotlightStatDivider;
            // No cast is needed because the field type is View, so this lookup fails only when the
            // id is absent.
            View spotlightStatDivider = ViewBindings.findChildViewById(rootView, id);
            if (spotlightStatDivider == null) {
                break missingId;
            }

            id = R.id.spotlightStatsRow;
            LinearLayout spotlightStatsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (spotlightStatsRow == null) {
                break missingId;
            }

            id = R.id.statTileAge;
            // Tiles come before their text views in the lookup order, so a layout missing both
            // statTileAge and tvStatAge reports statTileAge.
            LinearLayout statTileAge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statTileAge == null) {
                break missingId;
            }

            id = R.id.statTileHeight;
            LinearLayout statTileHeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statTileHeight == null) {
                break missingId;
            }

            id = R.id.statTileWeight;
            LinearLayout statTileWeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statTileWeight == null) {
                break missingId;
            }

            id = R.id.tvSpotlightEyebrow;
            // The five tvSpotlight views are looked up in alphabetical field order; that order
            // decides which missing id appears in the message, not how the card is drawn.
            TextView tvSpotlightEyebrow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpotlightEyebrow == null) {
                break missingId;
            }

            id = R.id.tvSpotlightFooter;
            TextView tvSpotlightFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpotlightFooter == null) {
                break missingId;
            }

            id = R.id.tvSpotlightJersey;
            TextView tvSpotlightJersey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpotlightJersey == null) {
                break missingId;
            }

            id = R.id.tvSpotlightName;
            TextView tvSpotlightName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpotlightName == null) {
                break missingId;
            }

            id = R.id.tvSpotlightPosition;
            TextView tvSpotlightPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpotlightPosition == null) {
                break missingId;
            }

            id = R.id.tvStatAge;
            TextView tvStatAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatAge == null) {
                break missingId;
            }

            id = R.id.tvStatHeight;
            TextView tvStatHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatHeight == null) {
                break missingId;
            }

            // Last of the sixteen lookups; passing it means every field can be assigned a non-null
            // view.
            id = R.id.tvStatWeight;
            TextView tvStatWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatWeight == null) {
                break missingId;
            }

            // The root cast runs only after all children were found, so a root that is not a
            // GradientFocusFrame surfaces as ClassCastException, not as a missing view.
            return new ItemTeamRosterSpotlightCardBinding((GradientFocusFrame) rootView, cardRoot,
                    ivSpotlightPhoto, spotlightPhotoBackdrop, spotlightStatDivider,
                    spotlightStatsRow, statTileAge, statTileHeight, statTileWeight,
                    tvSpotlightEyebrow, tvSpotlightFooter, tvSpotlightJersey, tvSpotlightName,
                    tvSpotlightPosition, tvStatAge, tvStatHeight, tvStatWeight);
        }
        // getResourceName returns package:type/entry, so a missing weight text yields a message
        // ending in id/tvStatWeight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
