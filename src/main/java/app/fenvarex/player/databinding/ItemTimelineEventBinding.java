/*
 * Binds the item_timeline_event layout, a LinearLayout root holding a card, a ring container, a
 * logo image, a row, a line view and four text views, to typed final fields. The inflate overloads
 * inflate the layout and forward the root to bind. bind looks up the nine children in a fixed
 * order, casting each to its field type, and throws a NullPointerException naming the first id it
 * cannot find. Only after all lookups succeed is the root cast to LinearLayout and the binding
 * built.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTimelineEventBinding {
    public final LinearLayout eventCard;
    public final FrameLayout eventRing;
    public final ImageView ivTeamLogo;
    public final LinearLayout subRow;
    /**
     * Typed as plain View, so the layout may use any view class for this id without the cast in
     * bind failing.
     */
    public final View timelineLine;
    public final TextView tvEventDetail;
    public final TextView tvEventIcon;
    public final TextView tvEventTitle;
    public final TextView tvTime;

    /**
     * Kept as LinearLayout; bind casts the passed view to that class, so a layout with a different
     * root class fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Private so instances come only from bind, after every child has been checked for null.
     */
    private ItemTimelineEventBinding(
            LinearLayout rootView,
            LinearLayout eventCard,
            FrameLayout eventRing,
            ImageView ivTeamLogo,
            LinearLayout subRow,
            View timelineLine,
            TextView tvEventDetail,
            TextView tvEventIcon,
            TextView tvEventTitle,
            TextView tvTime) {
        this.rootView = rootView;
        this.eventCard = eventCard;
        this.eventRing = eventRing;
        this.ivTeamLogo = ivTeamLogo;
        this.subRow = subRow;
        this.timelineLine = timelineLine;
        this.tvEventDetail = tvEventDetail;
        this.tvEventIcon = tvEventIcon;
        this.tvEventTitle = tvEventTitle;
        this.tvTime = tvTime;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemTimelineEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent because addView is called on it.
     */
    public static ItemTimelineEventBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach false makes inflate return the new root instead of parent, which bind needs; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_timeline_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Failure order follows the lookup order below: with both eventCard and tvTime missing, the
     * exception names eventCard, the first one checked.
     */
    public static ItemTimelineEventBinding bind(View rootView) {
        // Reassigning one id before each lookup keeps the error message tied to the view that just
        // failed.
        int id = R.id.eventCard;
        LinearLayout eventCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (eventCard == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.eventRing;
        FrameLayout eventRing = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (eventRing == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivTeamLogo;
        ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTeamLogo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.subRow;
        LinearLayout subRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (subRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.timelineLine;
        // No cast here, so any view class found under this id is accepted; only its absence is an
        // error.
        View timelineLine = ViewBindings.findChildViewById(rootView, id);
        if (timelineLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvEventDetail;
        TextView tvEventDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEventDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvEventIcon;
        TextView tvEventIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEventIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvEventTitle;
        TextView tvEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEventTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTime;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast comes last, after all nine children are confirmed present.
        return new ItemTimelineEventBinding((LinearLayout) rootView, eventCard, eventRing, ivTeamLogo, subRow, timelineLine,
                tvEventDetail, tvEventIcon, tvEventTitle, tvTime);
    }
}
