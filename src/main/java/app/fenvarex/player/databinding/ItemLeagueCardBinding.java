/*
 * Wraps the league card layout so callers get typed references to its logo image and its country,
 * favourite-icon and name text views without repeated lookups. Both inflate overloads build
 * R.layout.item_league_card and hand the result to bind, which also works on a view that is
 * already inflated. bind looks up the required children in a fixed order and throws on the first
 * one it cannot find, so a returned binding has every field set. The root is a GradientFocusFrame
 * and is exposed both through getRoot and as cardRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemLeagueCardBinding {
    @NonNull
    private final GradientFocusFrame rootView;

    @NonNull
    public final GradientFocusFrame cardRoot;

    @NonNull
    public final ImageView ivLeagueLogo;

    @NonNull
    public final TextView tvLeagueCountry;

    @NonNull
    public final TextView tvLeagueFavoriteIcon;

    @NonNull
    public final TextView tvLeagueName;

    private ItemLeagueCardBinding(@NonNull GradientFocusFrame rootView, @NonNull GradientFocusFrame cardRoot,
            @NonNull ImageView ivLeagueLogo, @NonNull TextView tvLeagueCountry,
            @NonNull TextView tvLeagueFavoriteIcon, @NonNull TextView tvLeagueName) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivLeagueLogo = ivLeagueLogo;
        this.tvLeagueCountry = tvLeagueCountry;
        this.tvLeagueFavoriteIcon = tvLeagueFavoriteIcon;
        this.tvLeagueName = tvLeagueName;
    }

    @NonNull
    public GradientFocusFrame getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Any add happens by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_league_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the card frame, so cardRoot and rootView end up as the same
            // object. A root of any other type fails this cast with ClassCastException before any
            // child lookup runs.
            GradientFocusFrame cardRoot = (GradientFocusFrame) rootView;

            id = R.id.ivLeagueLogo;
            ImageView ivLeagueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueLogo == null) {
                break missingId;
            }

            id = R.id.tvLeagueCountry;
            TextView tvLeagueCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueCountry == null) {
                break missingId;
            }

            id = R.id.tvLeagueFavoriteIcon;
            TextView tvLeagueFavoriteIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueFavoriteIcon == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }

            return new ItemLeagueCardBinding((GradientFocusFrame) rootView, cardRoot, ivLeagueLogo, tvLeagueCountry,
                    tvLeagueFavoriteIcon, tvLeagueName);
        }
        // This is reached only by a break, and id still holds the lookup that failed. For example,
        // a missing tvLeagueCountry stops the walk before tvLeagueFavoriteIcon is tried, so only
        // tvLeagueCountry is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
