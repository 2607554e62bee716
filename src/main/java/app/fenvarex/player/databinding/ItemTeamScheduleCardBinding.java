/*
 * Holds direct references to the twelve child views of the item_team_schedule_card layout and to
 * its root, so callers reach them without repeated lookups. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or hand an already inflated root straight to
 * bind. bind resolves every child by id in a fixed order and stops with a NullPointerException
 * naming the first id it cannot find. Only when all children are found does it build the binding,
 * whose fields are final and set once, so one binding always points into one view tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable holders; a RecyclerView-style caller can keep one per inflated card and
 * reuse it each time the card is rebound to new data.
 */
public final class ItemTeamScheduleCardBinding {
    public final MaterialCardView cardRoot;
    public final ImageView ivScheduleAway;
    public final ImageView ivScheduleHome;
    public final LinearLayout scheduleCardContent;
    public final LinearLayout scheduleScoreRow;
    public final TextView tvScheduleAwayName;
    public final TextView tvScheduleAwayScore;
    public final TextView tvScheduleEyebrow;
    public final TextView tvScheduleHomeName;
    public final TextView tvScheduleHomeScore;
    public final TextView tvScheduleStatus;
    public final TextView tvScheduleTime;

    /**
     * Typed as GradientFocusFrame, and bind casts the given view to that class, so binding a
     * layout whose root is any other class fails with ClassCastException.
     */
    private final GradientFocusFrame rootView;

    /**
     * Private so that instances come only from bind, which has already rejected every null child
     * before calling this.
     */
    private ItemTeamScheduleCardBinding(
            GradientFocusFrame rootView,
            MaterialCardView cardRoot,
            ImageView ivScheduleAway,
            ImageView ivScheduleHome,
            LinearLayout scheduleCardContent,
            LinearLayout scheduleScoreRow,
            TextView tvScheduleAwayName,
            TextView tvScheduleAwayScore,
            TextView tvScheduleEyebrow,
            TextView tvScheduleHomeName,
            TextView tvScheduleHomeScore,
            TextView tvScheduleStatus,
            TextView tvScheduleTime) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivScheduleAway = ivScheduleAway;
        this.ivScheduleHome = ivScheduleHome;
        this.scheduleCardContent = scheduleCardContent;
        this.scheduleScoreRow = scheduleScoreRow;
        this.tvScheduleAwayName = tvScheduleAwayName;
        this.tvScheduleAwayScore = tvScheduleAwayScore;
        this.tvScheduleEyebrow = tvScheduleEyebrow;
        this.tvScheduleHomeName = tvScheduleHomeName;
        this.tvScheduleHomeScore = tvScheduleHomeScore;
        this.tvScheduleStatus = tvScheduleStatus;
        this.tvScheduleTime = tvScheduleTime;
    }

    public GradientFocusFrame getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, only widened to View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * With no parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes are not applied; use the three-argument overload when the target parent
     * is known.
     */
    public static ItemTeamScheduleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ItemTeamScheduleCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the parent is used only to build matching layout params and the call
        // returns the inflated root itself rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.item_team_schedule_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if a child is missing the root is already inside
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Each child is found with ViewBindings.findChildViewById and cast to its field type; a view
     * of the wrong class gives ClassCastException, and an absent id gives NullPointerException
     * whose message ends with the resource name, such as one ending in id/cardRoot.
     */
    public static ItemTeamScheduleCardBinding bind(View rootView) {
        // The single id variable is reassigned before each lookup so the exception message always
        // names the view whose lookup just failed.
        int id = R.id.cardRoot;
        MaterialCardView cardRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivScheduleAway;
        ImageView ivScheduleAway = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivScheduleAway == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivScheduleHome;
        ImageView ivScheduleHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivScheduleHome == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.scheduleCardContent;
        LinearLayout scheduleCardContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (scheduleCardContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.scheduleScoreRow;
        LinearLayout scheduleScoreRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (scheduleScoreRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvScheduleAwayName;
        TextView tvScheduleAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvScheduleAwayName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvScheduleAwayScore;
        TextView tvScheduleAwayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvScheduleAwayScore == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvScheduleEyebrow;
        TextView tvScheduleEyebrow = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvScheduleEyebrow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvScheduleHomeName;
        TextView tvScheduleHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvScheduleHomeName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvScheduleHomeScore;
        TextView tvScheduleHomeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvScheduleHomeScore == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvScheduleStatus;
        TextView tvScheduleStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvScheduleStatus == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvScheduleTime;
        TextView tvScheduleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvScheduleTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast comes last, so it only runs after all twelve children were found.
        return new ItemTeamScheduleCardBinding((GradientFocusFrame) rootView, cardRoot, ivScheduleAway, ivScheduleHome, scheduleCardContent, scheduleScoreRow,
                tvScheduleAwayName, tvScheduleAwayScore, tvScheduleEyebrow, tvScheduleHomeName, tvScheduleHomeScore, tvScheduleStatus,
                tvScheduleTime);
    }
}
