/*
 * Wraps the item_league_title_race_row layout: a LinearLayout row with rank, crest, name and value
 * views plus three bar views (raceBarTrack, raceBarFill, raceBarSpacer). Inflation goes through
 * the inflate overloads into bind, which resolves all seven children by id before calling the
 * private constructor, so every public field is non-null on a returned instance. raceBarFill and
 * raceBarSpacer are typed as plain View, so callers get no widget-specific methods on them.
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

public final class ItemLeagueTitleRaceRowBinding {
    private final LinearLayout rootView;

    /**
     * Typed only as View, so bind accepts any widget class carrying this id and no cast can fail
     * for it.
     */
    public final View raceBarFill;

    public final View raceBarSpacer;

    /**
     * Looked up as a LinearLayout. The generic findChildViewById result is cast on assignment, so
     * a different widget type carrying this id throws ClassCastException.
     */
    public final LinearLayout raceBarTrack;

    public final ImageView raceCrest;

    public final TextView raceName;

    public final TextView raceRank;

    public final TextView raceValue;

    private ItemLeagueTitleRaceRowBinding(@NonNull LinearLayout rootView, @NonNull View raceBarFill,
            @NonNull View raceBarSpacer, @NonNull LinearLayout raceBarTrack, @NonNull ImageView raceCrest,
            @NonNull TextView raceName, @NonNull TextView raceRank, @NonNull TextView raceValue) {
        this.rootView = rootView;
        this.raceBarFill = raceBarFill;
        this.raceBarSpacer = raceBarSpacer;
        this.raceBarTrack = raceBarTrack;
        this.raceCrest = raceCrest;
        this.raceName = raceName;
        this.raceRank = raceRank;
        this.raceValue = raceValue;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueTitleRaceRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by hand after inflating with false, so the inflater itself never
     * attaches. A true flag with a null parent fails at addView.
     */
    @NonNull
    public static ItemLeagueTitleRaceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_league_title_race_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order: fill, spacer, track, crest, name, rank, value. If, for example,
     * raceCrest and raceRank are both missing, the checks stop at raceCrest and only that id
     * appears in the message.
     */
    @NonNull
    public static ItemLeagueTitleRaceRowBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.raceBarFill;
            View raceBarFill = ViewBindings.findChildViewById(rootView, id);
            if (raceBarFill == null) {
                break missingId;
            }
            id = R.id.raceBarSpacer;
            View raceBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (raceBarSpacer == null) {
                break missingId;
            }
            id = R.id.raceBarTrack;
            LinearLayout raceBarTrack = ViewBindings.findChildViewById(rootView, id);
            if (raceBarTrack == null) {
                break missingId;
            }
            id = R.id.raceCrest;
            ImageView raceCrest = ViewBindings.findChildViewById(rootView, id);
            if (raceCrest == null) {
                break missingId;
            }
            id = R.id.raceName;
            TextView raceName = ViewBindings.findChildViewById(rootView, id);
            if (raceName == null) {
                break missingId;
            }
            id = R.id.raceRank;
            TextView raceRank = ViewBindings.findChildViewById(rootView, id);
            if (raceRank == null) {
                break missingId;
            }
            id = R.id.raceValue;
            TextView raceValue = ViewBindings.findChildViewById(rootView, id);
            if (raceValue == null) {
                break missingId;
            }
            return new ItemLeagueTitleRaceRowBinding((LinearLayout) rootView, raceBarFill, raceBarSpacer,
                    raceBarTrack, raceCrest, raceName, raceRank, raceValue);
        }
        // id here is whatever was assigned just before the failed lookup. Moving an assignment
        // after its findChildViewById call would report the previous view's id instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
