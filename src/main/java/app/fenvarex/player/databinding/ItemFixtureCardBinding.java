/*
 * Binds a fixture card: a CardView root holding home and away team logos and names plus league,
 * score and status labels. inflate builds the tree and bind resolves all seven children by ID,
 * throwing with the name of the first absent one, so each public field is non-null in a
 * constructed binding. fixtureCardRoot and getRootView are the same card object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemFixtureCardBinding {
    private final CardView rootView;

    /**
     * Same object as rootView; bind assigns both from the one root cast.
     */
    public final CardView fixtureCardRoot;

    public final ImageView ivAwayTeamLogo;

    public final ImageView ivHomeTeamLogo;

    public final TextView tvAwayTeamName;

    public final TextView tvFixtureLeague;

    public final TextView tvFixtureScore;

    public final TextView tvFixtureStatus;

    public final TextView tvHomeTeamName;

    private ItemFixtureCardBinding(CardView rootView,
            CardView fixtureCardRoot, ImageView ivAwayTeamLogo,
            ImageView ivHomeTeamLogo, TextView tvAwayTeamName,
            TextView tvFixtureLeague, TextView tvFixtureScore,
            TextView tvFixtureStatus, TextView tvHomeTeamName) {
        this.rootView = rootView;
        this.fixtureCardRoot = fixtureCardRoot;
        this.ivAwayTeamLogo = ivAwayTeamLogo;
        this.ivHomeTeamLogo = ivHomeTeamLogo;
        this.tvAwayTeamName = tvAwayTeamName;
        this.tvFixtureLeague = tvFixtureLeague;
        this.tvFixtureScore = tvFixtureScore;
        this.tvFixtureStatus = tvFixtureStatus;
        this.tvHomeTeamName = tvHomeTeamName;
    }

    public CardView getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemFixtureCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFixtureCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below instead of by the inflater; a null parent is
        // allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_fixture_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFixtureCardBinding bind(View rootView) {

        int id;
        // Seven lookups in fixed order: away logo, home logo, away name, league, score, status,
        // home name. Each writes its ID to id first, so when, for example, the score label is
        // missing the break happens at that step with id equal to R.id.tvFixtureScore and status
        // and home name are never searched.
        missingId: {
            // A root of another type fails here with ClassCastException before any lookup runs.
            CardView fixtureCardRoot = (CardView) rootView;
            id = R.id.ivAwayTeamLogo;
            ImageView ivAwayTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAwayTeamLogo == null) {
                break missingId;
            }

            id = R.id.ivHomeTeamLogo;
            ImageView ivHomeTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTeamLogo == null) {
                break missingId;
            }

            id = R.id.tvAwayTeamName;
            TextView tvAwayTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwayTeamName == null) {
                break missingId;
            }

            id = R.id.tvFixtureLeague;
            TextView tvFixtureLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixtureLeague == null) {
                break missingId;
            }

            id = R.id.tvFixtureScore;
            TextView tvFixtureScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixtureScore == null) {
                break missingId;
            }

            id = R.id.tvFixtureStatus;
            TextView tvFixtureStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixtureStatus == null) {
                break missingId;
            }

            id = R.id.tvHomeTeamName;
            TextView tvHomeTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTeamName == null) {
                break missingId;
            }

            // Several arguments share a type, so swapping two of them would compile yet bind the
            // wrong views; the order must match the constructor.
            return new ItemFixtureCardBinding((CardView) rootView, fixtureCardRoot, ivAwayTeamLogo,
                    ivHomeTeamLogo, tvAwayTeamName, tvFixtureLeague, tvFixtureScore,
                    tvFixtureStatus, tvHomeTeamName);
        }
        // Only reachable via break; getResourceName converts the ID held in id to its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
