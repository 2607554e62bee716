/*
 * Binds a league story row: a LinearLayout root holding an icon ImageView and name, rank, subtitle
 * and value TextViews. inflate builds R.layout.item_league_story_row and hands the result to bind,
 * which searches beneath the root for the five children in that order. The first null lookup
 * breaks out of the labeled block, and its resource name goes into the thrown
 * NullPointerException, so a returned binding has all five fields set.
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

public final class ItemLeagueStoryRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView storyRowIcon;

    @NonNull
    public final TextView storyRowName;

    @NonNull
    public final TextView storyRowRank;

    @NonNull
    public final TextView storyRowSubtitle;

    @NonNull
    public final TextView storyRowValue;

    private ItemLeagueStoryRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView storyRowIcon,
            @NonNull TextView storyRowName, @NonNull TextView storyRowRank,
            @NonNull TextView storyRowSubtitle, @NonNull TextView storyRowValue) {
        this.rootView = rootView;
        this.storyRowIcon = storyRowIcon;
        this.storyRowName = storyRowName;
        this.storyRowRank = storyRowRank;
        this.storyRowSubtitle = storyRowSubtitle;
        this.storyRowValue = storyRowValue;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueStoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueStoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only lets the inflater produce fitting layout params, because attaching happens
        // by hand below. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_league_story_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueStoryRowBinding bind(@NonNull View rootView) {
        // id is declared before the labeled block so that its value at the moment of a break
        // identifies the missing view for the message below.
        int id;
        missingId: {
            // The icon is checked first. If it and storyRowRank are both absent, only storyRowIcon
            // is reported, and the rank lookup is never reached.
            id = R.id.storyRowIcon;
            ImageView storyRowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (storyRowIcon == null) {
                break missingId;
            }

            id = R.id.storyRowName;
            TextView storyRowName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storyRowName == null) {
                break missingId;
            }

            id = R.id.storyRowRank;
            TextView storyRowRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storyRowRank == null) {
                break missingId;
            }

            id = R.id.storyRowSubtitle;
            TextView storyRowSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storyRowSubtitle == null) {
                break missingId;
            }

            id = R.id.storyRowValue;
            TextView storyRowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storyRowValue == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a LinearLayout still passes every
            // child lookup and then throws ClassCastException here.
            return new ItemLeagueStoryRowBinding((LinearLayout) rootView, storyRowIcon, storyRowName, storyRowRank,
                    storyRowSubtitle, storyRowValue);
        }
        // getResourceName yields the full package:type/entry form of the failing id, and it throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
