/*
 * Ties the four TextViews of the item_h2h_meeting layout, for away team, home team, meeting date
 * and meeting score, to final fields under a LinearLayout root. Views come from inflate or from an
 * existing root passed to bind. bind checks each child, and only a complete set reaches the
 * private constructor.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemH2hMeetingBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvAwayTeam;
    @NonNull public final TextView tvHomeTeam;
    @NonNull public final TextView tvMeetingDate;
    @NonNull public final TextView tvMeetingScore;
    private ItemH2hMeetingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAwayTeam, @NonNull TextView tvHomeTeam, @NonNull TextView tvMeetingDate, @NonNull TextView tvMeetingScore) { this.rootView = rootView; this.tvAwayTeam = tvAwayTeam; this.tvHomeTeam = tvHomeTeam; this.tvMeetingDate = tvMeetingDate; this.tvMeetingScore = tvMeetingScore; }
    @NonNull public LinearLayout getRootView() { return rootView; }
    /**
     * Returns the same LinearLayout as getRootView, widened to View for code that expects a plain
     * root view.
     */
    @NonNull public View getRoot() { return getRootView(); }
    /**
     * Passes null as parent, so layout params declared on the root element are dropped. Use the
     * three-argument form with the target parent for them to apply.
     */
    @NonNull public static ItemH2hMeetingBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemH2hMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_h2h_meeting, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * Ids are tried in the order away, home, date, score. The message is built from
     * getResourceName on id, so it names the first missing view, not all of them.
     */
    @NonNull public static ItemH2hMeetingBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.tvAwayTeam; TextView tvAwayTeam = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvAwayTeam == null) break missingId; id = R.id.tvHomeTeam; TextView tvHomeTeam = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvHomeTeam == null) break missingId; id = R.id.tvMeetingDate; TextView tvMeetingDate = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvMeetingDate == null) break missingId; id = R.id.tvMeetingScore; TextView tvMeetingScore = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvMeetingScore == null) break missingId; return new ItemH2hMeetingBinding((LinearLayout) rootView, tvAwayTeam, tvHomeTeam, tvMeetingDate, tvMeetingScore); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
