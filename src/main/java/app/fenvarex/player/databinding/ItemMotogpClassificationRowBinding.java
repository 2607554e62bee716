/*
 * Binds the classification row layout to six typed text views that can be filled without searching
 * the view tree again. inflate creates the row, optionally adds it to a parent, and delegates to
 * bind; bind can also be called directly on a row that was inflated elsewhere, such as a recycled
 * view. Each field is set once in the private constructor and is final, so a binding stays tied to
 * the views it was built from.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpClassificationRowBinding {

    /**
     * Same object that getRoot and getRootLayout return; it is the view to attach to a list or
     * container.
     */
    private final LinearLayout rootView;

    public final TextView tvPoints;

    public final TextView tvPos;

    public final TextView tvRiderName;

    public final TextView tvRiderNum;

    public final TextView tvTeam;

    public final TextView tvTime;

    private ItemMotogpClassificationRowBinding(LinearLayout rootView, TextView tvPoints, TextView tvPos,
                                               TextView tvRiderName, TextView tvRiderNum, TextView tvTeam, TextView tvTime) {
        this.rootView = rootView;
        this.tvPoints = tvPoints;
        this.tvPos = tvPos;
        this.tvRiderName = tvRiderName;
        this.tvRiderNum = tvRiderNum;
        this.tvTeam = tvTeam;
        this.tvTime = tvTime;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpClassificationRowBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ItemMotogpClassificationRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row, not the parent; attaching is
        // done separately below when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_motogp_classification_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpClassificationRowBinding bind(View rootView) {
        // Every required child must exist under rootView; lookups run in this fixed order and the
        // first absent id throws.
        TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPoints);
        if (tvPoints == null) {
            // The message carries the full resource name, in the form package:id/tvPoints, rather
            // than the raw integer id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPoints)));
        }
        TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPos);
        if (tvPos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPos)));
        }
        TextView tvRiderName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderName);
        if (tvRiderName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderName)));
        }
        TextView tvRiderNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderNum);
        if (tvRiderNum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderNum)));
        }
        TextView tvTeam = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTeam);
        if (tvTeam == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTeam)));
        }
        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTime)));
        }
        // The cast to LinearLayout is the last step, so it runs only after every child lookup has
        // succeeded.
        return new ItemMotogpClassificationRowBinding((LinearLayout) rootView, tvPoints, tvPos, tvRiderName,
                tvRiderNum, tvTeam, tvTime);
    }
}
