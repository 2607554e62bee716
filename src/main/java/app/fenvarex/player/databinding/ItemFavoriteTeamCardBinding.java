/*
 * Binds a favorite-team card: a CardView root holding a logo image and two text labels for the
 * team name and sport. inflate builds the layout and passes it to bind, which resolves the three
 * children by ID and throws if any is absent. The card root is exposed twice, through getRootView
 * and favoriteTeamCardRoot, both the same object.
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

public final class ItemFavoriteTeamCardBinding {
    private final CardView rootView;

    public final CardView favoriteTeamCardRoot;

    public final ImageView ivFavTeamLogo;

    public final TextView tvFavTeamName;

    public final TextView tvFavTeamSport;

    private ItemFavoriteTeamCardBinding(CardView rootView,
            CardView favoriteTeamCardRoot, ImageView ivFavTeamLogo,
            TextView tvFavTeamName, TextView tvFavTeamSport) {
        this.rootView = rootView;
        this.favoriteTeamCardRoot = favoriteTeamCardRoot;
        this.ivFavTeamLogo = ivFavTeamLogo;
        this.tvFavTeamName = tvFavTeamName;
        this.tvFavTeamSport = tvFavTeamSport;
    }

    public CardView getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemFavoriteTeamCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFavoriteTeamCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite_team_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFavoriteTeamCardBinding bind(View rootView) {

        int id;
        // Lookups run logo, name, sport; each stores its ID in id before searching, so a break
        // leaves id pointing at the first missing view and the later ones are never checked.
        missingId: {
            // The root doubles as favoriteTeamCardRoot; casting it first means a root that is not
            // a CardView fails with ClassCastException before any child lookup.
            CardView favoriteTeamCardRoot = (CardView) rootView;
            id = R.id.ivFavTeamLogo;
            ImageView ivFavTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFavTeamLogo == null) {
                break missingId;
            }

            id = R.id.tvFavTeamName;
            TextView tvFavTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFavTeamName == null) {
                break missingId;
            }

            id = R.id.tvFavTeamSport;
            TextView tvFavTeamSport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFavTeamSport == null) {
                break missingId;
            }

            return new ItemFavoriteTeamCardBinding((CardView) rootView, favoriteTeamCardRoot,
                    ivFavTeamLogo, tvFavTeamName, tvFavTeamSport);
        }
        // Reached only through a break; the resource name of that ID goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
