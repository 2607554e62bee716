/*
 * Binds a game card: a GradientFocusFrame root holding home and away logos and names, a score, a
 * live indicator and two status labels. inflate builds the layout and bind resolves eight children
 * by ID, throwing with the first missing view's resource name. The root is exposed as getRootView
 * and again as gameCardFrame, one object under two names.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemGameCardBinding {
    private final GradientFocusFrame rootView;

    public final ImageView gameAwayLogo;

    public final TextView gameAwayName;

    /**
     * Same object as rootView; no child lookup sets it.
     */
    public final GradientFocusFrame gameCardFrame;

    public final ImageView gameHomeLogo;

    public final TextView gameHomeName;

    public final TextView gameLiveDot;

    public final TextView gameScore;

    public final TextView gameStatusLeft;

    public final TextView gameStatusRight;

    private ItemGameCardBinding(GradientFocusFrame rootView,
            ImageView gameAwayLogo, TextView gameAwayName,
            GradientFocusFrame gameCardFrame, ImageView gameHomeLogo,
            TextView gameHomeName, TextView gameLiveDot,
            TextView gameScore, TextView gameStatusLeft,
            TextView gameStatusRight) {
        this.rootView = rootView;
        this.gameAwayLogo = gameAwayLogo;
        this.gameAwayName = gameAwayName;
        this.gameCardFrame = gameCardFrame;
        this.gameHomeLogo = gameHomeLogo;
        this.gameHomeName = gameHomeName;
        this.gameLiveDot = gameLiveDot;
        this.gameScore = gameScore;
        this.gameStatusLeft = gameStatusLeft;
        this.gameStatusRight = gameStatusRight;
    }

    public GradientFocusFrame getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemGameCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGameCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done below by addView when requested, so the returned binding
        // wraps the inflated root rather than parent.
        View root = inflater.inflate(R.layout.item_game_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGameCardBinding bind(View rootView) {

        int id;
        // Lookup order is away logo, away name, home logo, home name, live dot, score, left
        // status, right status; id is set before each search, so for example a layout lacking
        // gameScore breaks with id equal to R.id.gameScore and the two status labels go unchecked.
        missingId: {
            id = R.id.gameAwayLogo;
            ImageView gameAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameAwayLogo == null) {
                break missingId;
            }

            id = R.id.gameAwayName;
            TextView gameAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameAwayName == null) {
                break missingId;
            }

            // Cast sits between lookups, so a root that is not a GradientFocusFrame throws
            // ClassCastException only after both away views were found; a missing away view is
            // reported first.
            GradientFocusFrame gameCardFrame = (GradientFocusFrame) rootView;
            id = R.id.gameHomeLogo;
            ImageView gameHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameHomeLogo == null) {
                break missingId;
            }

            id = R.id.gameHomeName;
            TextView gameHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameHomeName == null) {
                break missingId;
            }

            // gameLiveDot is typed as TextView, so the view at this ID must be a TextView or its
            // subclass, otherwise the cast throws.
            id = R.id.gameLiveDot;
            TextView gameLiveDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameLiveDot == null) {
                break missingId;
            }

            id = R.id.gameScore;
            TextView gameScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameScore == null) {
                break missingId;
            }

            id = R.id.gameStatusLeft;
            TextView gameStatusLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameStatusLeft == null) {
                break missingId;
            }

            id = R.id.gameStatusRight;
            TextView gameStatusRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameStatusRight == null) {
                break missingId;
            }

            return new ItemGameCardBinding((GradientFocusFrame) rootView, gameAwayLogo,
                    gameAwayName, gameCardFrame, gameHomeLogo, gameHomeName, gameLiveDot, gameScore,
                    gameStatusLeft, gameStatusRight);
        }
        // Reached only by break; id holds the failing lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
