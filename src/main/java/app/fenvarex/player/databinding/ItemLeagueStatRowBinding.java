/*
 * Binds a league stat row: a LinearLayout root holding a photo ImageView and name, rank, subtitle
 * and value TextViews. inflate builds R.layout.item_league_stat_row and forwards it to bind, which
 * finds the five children beneath the root in that order. A null lookup breaks out of the labeled
 * block with the failing id kept, and the thrown NullPointerException carries that id's resource
 * name, so a returned binding holds all five views.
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

public final class ItemLeagueStatRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatPhoto;

    @NonNull
    public final TextView tvStatName;

    @NonNull
    public final TextView tvStatRank;

    @NonNull
    public final TextView tvStatSubtitle;

    @NonNull
    public final TextView tvStatValue;

    private ItemLeagueStatRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatPhoto,
            @NonNull TextView tvStatName, @NonNull TextView tvStatRank,
            @NonNull TextView tvStatSubtitle, @NonNull TextView tvStatValue) {
        this.rootView = rootView;
        this.ivStatPhoto = ivStatPhoto;
        this.tvStatName = tvStatName;
        this.tvStatRank = tvStatRank;
        this.tvStatSubtitle = tvStatSubtitle;
        this.tvStatValue = tvStatValue;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueStatRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueStatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout params, and the add happens by hand below.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_league_stat_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueStatRowBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        missingId: {
            // For example, if only tvStatSubtitle is absent, the photo, name and rank lookups
            // succeed. The break then fires with id equal to R.id.tvStatSubtitle, and tvStatValue
            // is never looked up.
            id = R.id.ivStatPhoto;
            ImageView ivStatPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatPhoto == null) {
                break missingId;
            }

            id = R.id.tvStatName;
            TextView tvStatName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatName == null) {
                break missingId;
            }

            id = R.id.tvStatRank;
            TextView tvStatRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatRank == null) {
                break missingId;
            }

            id = R.id.tvStatSubtitle;
            TextView tvStatSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatSubtitle == null) {
                break missingId;
            }

            id = R.id.tvStatValue;
            TextView tvStatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found. A root of another
            // type passes all five lookups and then throws ClassCastException here.
            return new ItemLeagueStatRowBinding((LinearLayout) rootView, ivStatPhoto, tvStatName, tvStatRank,
                    tvStatSubtitle, tvStatValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
