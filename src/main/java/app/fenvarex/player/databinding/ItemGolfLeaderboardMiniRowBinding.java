/*
 * Gives typed access to the four TextViews of the item_golf_leaderboard_mini_row layout, named
 * tvPlayer, tvPos, tvScore and tvThru, under a LinearLayout root. inflate creates the views and
 * hands the root to bind, and bind can also be called directly on a root inflated elsewhere.
 * Construction is private, so every instance passes through bind's null checks and its fields are
 * set once.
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

public final class ItemGolfLeaderboardMiniRowBinding {
    /**
     * Kept private; callers reach it through getRootView or getRoot, which return the same object
     * with different static types.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvPlayer;
    @NonNull public final TextView tvPos;
    @NonNull public final TextView tvScore;
    @NonNull public final TextView tvThru;
    /**
     * Only assigns; all checking happens in bind before this runs.
     */
    private ItemGolfLeaderboardMiniRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlayer, @NonNull TextView tvPos, @NonNull TextView tvScore, @NonNull TextView tvThru) { this.rootView = rootView; this.tvPlayer = tvPlayer; this.tvPos = tvPos; this.tvScore = tvScore; this.tvThru = tvThru; }
    @NonNull public LinearLayout getRootView() { return rootView; }
    @NonNull public View getRoot() { return getRootView(); }
    @NonNull public static ItemGolfLeaderboardMiniRowBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * parent may be null only when attachToParent is false, since a true flag calls addView on it.
     * Because the inflater gets attachToRoot false and the view is added by hand, the returned
     * root is always the inflated row, not the parent.
     */
    @NonNull public static ItemGolfLeaderboardMiniRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_golf_leaderboard_mini_row, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * Lookups run tvPlayer, tvPos, tvScore, tvThru. If tvScore is absent, id equals
     * R.id.tvScore when the block is left, so that resource name is reported. A root
     * that is not a LinearLayout fails the cast.
     */
    @NonNull public static ItemGolfLeaderboardMiniRowBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.tvPlayer; TextView tvPlayer = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvPlayer == null) break missingId; id = R.id.tvPos; TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvPos == null) break missingId; id = R.id.tvScore; TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvScore == null) break missingId; id = R.id.tvThru; TextView tvThru = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvThru == null) break missingId; return new ItemGolfLeaderboardMiniRowBinding((LinearLayout) rootView, tvPlayer, tvPos, tvScore, tvThru); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
