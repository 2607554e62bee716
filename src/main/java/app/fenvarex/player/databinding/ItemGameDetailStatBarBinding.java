/*
 * Binds one statistic row of a game detail screen: a LinearLayout with home and away bar views,
 * their value labels and a stat name label. bind resolves the five children by ID in the order the
 * fields are declared and throws with the resource name of the first absent one. The root itself
 * is reachable only through getRootView and getRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemGameDetailStatBarBinding {
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so any view type at this ID is accepted; callers get no
     * widget-specific methods without their own cast.
     */
    public final View barAway;

    public final View barHome;

    public final TextView tvAwayValue;

    public final TextView tvHomeValue;

    public final TextView tvStatName;

    private ItemGameDetailStatBarBinding(LinearLayout rootView, View barAway,
            View barHome, TextView tvAwayValue, TextView tvHomeValue,
            TextView tvStatName) {
        this.rootView = rootView;
        this.barAway = barAway;
        this.barHome = barHome;
        this.tvAwayValue = tvAwayValue;
        this.tvHomeValue = tvHomeValue;
        this.tvStatName = tvStatName;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemGameDetailStatBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGameDetailStatBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_detail_stat_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGameDetailStatBarBinding bind(View rootView) {

        // id tracks the current lookup; after a break it names the missing view, which
        // getResourceName below turns into text.
        int id;
        missingId: {
            id = R.id.barAway;
            // No cast for either bar, so unlike the labels these lookups cannot throw
            // ClassCastException; only absence breaks out.
            View barAway = ViewBindings.findChildViewById(rootView, id);
            if (barAway == null) {
                break missingId;
            }

            id = R.id.barHome;
            View barHome = ViewBindings.findChildViewById(rootView, id);
            if (barHome == null) {
                break missingId;
            }

            id = R.id.tvAwayValue;
            TextView tvAwayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwayValue == null) {
                break missingId;
            }

            id = R.id.tvHomeValue;
            TextView tvHomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeValue == null) {
                break missingId;
            }

            id = R.id.tvStatName;
            TextView tvStatName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatName == null) {
                break missingId;
            }

            // The root cast runs last, so a layout whose root is not a LinearLayout fails only
            // after all five children were found.
            return new ItemGameDetailStatBarBinding((LinearLayout) rootView, barAway, barHome,
                    tvAwayValue, tvHomeValue, tvStatName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
