/*
 * Binds the fixture card layout, exposing home and away logos, names and scores together with the
 * fixture's status, time and venue text and a plain View used as the venue divider. inflate builds
 * R.layout.item_league_fixture_card and passes it to bind, and bind can also be called directly on
 * an existing view of that layout. Its ten lookups run from the divider through to the home score.
 * Each one ends the labeled block on null, so the thrown NullPointerException names the first
 * absent id, and a returned binding holds all ten views.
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

public final class ItemLeagueFixtureCardBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is held as a plain View, so a view of any type under this id is accepted.
     */
    @NonNull
    public final View fixtureVenueDivider;

    @NonNull
    public final ImageView ivAwayLogo;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final TextView tvAwayName;

    @NonNull
    public final TextView tvAwayScore;

    @NonNull
    public final TextView tvFixtureStatus;

    @NonNull
    public final TextView tvFixtureTime;

    @NonNull
    public final TextView tvFixtureVenue;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView tvHomeScore;

    private ItemLeagueFixtureCardBinding(@NonNull LinearLayout rootView, @NonNull View fixtureVenueDivider,
            @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
            @NonNull TextView tvAwayName, @NonNull TextView tvAwayScore,
            @NonNull TextView tvFixtureStatus, @NonNull TextView tvFixtureTime,
            @NonNull TextView tvFixtureVenue, @NonNull TextView tvHomeName,
            @NonNull TextView tvHomeScore) {
        this.rootView = rootView;
        this.fixtureVenueDivider = fixtureVenueDivider;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.tvAwayName = tvAwayName;
        this.tvAwayScore = tvAwayScore;
        this.tvFixtureStatus = tvFixtureStatus;
        this.tvFixtureTime = tvFixtureTime;
        this.tvFixtureVenue = tvFixtureVenue;
        this.tvHomeName = tvHomeName;
        this.tvHomeScore = tvHomeScore;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueFixtureCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueFixtureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params to the inflater, because attaching is done by hand
        // below. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_league_fixture_card, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueFixtureCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fixtureVenueDivider;
            // No cast is applied here, so this lookup can fail only by returning null, unlike the
            // typed lookups after it, which can also throw ClassCastException.
            View fixtureVenueDivider = ViewBindings.findChildViewById(rootView, id);
            if (fixtureVenueDivider == null) {
                break missingId;
            }

            // Away views are looked up before home views at each step. With both logos absent, the
            // error names ivAwayLogo, not ivHomeLogo.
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

            id = R.id.tvAwayScore;
            TextView tvAwayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwayScore == null) {
                break missingId;
            }

            id = R.id.tvFixtureStatus;
            TextView tvFixtureStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixtureStatus == null) {
                break missingId;
            }

            id = R.id.tvFixtureTime;
            TextView tvFixtureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixtureTime == null) {
                break missingId;
            }

            id = R.id.tvFixtureVenue;
            TextView tvFixtureVenue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixtureVenue == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            TextView tvHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tvHomeScore;
            TextView tvHomeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeScore == null) {
                break missingId;
            }

            // The root cast comes only after all ten children are found. A root that is not a
            // LinearLayout reaches this line and fails with ClassCastException.
            return new ItemLeagueFixtureCardBinding((LinearLayout) rootView, fixtureVenueDivider, ivAwayLogo,
                    ivHomeLogo, tvAwayName, tvAwayScore, tvFixtureStatus, tvFixtureTime, tvFixtureVenue,
                    tvHomeName, tvHomeScore);
        }
        // Each call reports at most one missing id, so restoring that view can reveal the next
        // absent one on a later call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
