/*
 * Binds a featured-league tile, a MaterialCardView root with one logo ImageView inside. bind
 * checks for the logo by ID and builds the binding, exposing the card both as getRootView and
 * leagueCard, which are the same object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemFeaturedLeagueBinding {
    private final MaterialCardView rootView;

    public final MaterialCardView leagueCard;

    public final ImageView leagueLogo;

    private ItemFeaturedLeagueBinding(MaterialCardView rootView,
            MaterialCardView leagueCard, ImageView leagueLogo) {
        this.rootView = rootView;
        this.leagueCard = leagueCard;
        this.leagueLogo = leagueLogo;
    }

    public MaterialCardView getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemFeaturedLeagueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeaturedLeagueBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching so layout params come from parent, then add to parent only on
        // request.
        View root = inflater.inflate(R.layout.item_featured_league, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeaturedLeagueBinding bind(View rootView) {

        int id;
        missingId: {
            // Cast before the lookup, so a root that is not a MaterialCardView throws
            // ClassCastException rather than the missing-view error below.
            MaterialCardView leagueCard = (MaterialCardView) rootView;
            id = R.id.leagueLogo;
            // The only required child; when it is absent the block is left with id still holding
            // R.id.leagueLogo, which the message then names.
            ImageView leagueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leagueLogo == null) {
                break missingId;
            }

            return new ItemFeaturedLeagueBinding((MaterialCardView) rootView, leagueCard,
                    leagueLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
