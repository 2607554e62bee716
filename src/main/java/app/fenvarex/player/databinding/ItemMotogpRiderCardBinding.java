/*
 * Holds typed references to the six text views of the rider card layout, whose root is a
 * LinearLayout. Callers get a binding either from an inflate overload, which creates the card, or
 * from bind on an existing view. Both paths end in bind, which resolves every child id once, so
 * later updates set text on the fields directly. A missing child stops binding with a
 * NullPointerException naming the id, and a root of another type fails the final LinearLayout
 * cast.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpRiderCardBinding {

    /**
     * Root of the card, exposed as a View by getRoot and as a LinearLayout by getRootLayout.
     */
    private final LinearLayout rootView;

    /**
     * Each text view field is final and set only in the private constructor, so a binding always
     * refers to the views it was created from.
     */
    public final TextView tvRiderFlag;

    public final TextView tvRiderName;

    public final TextView tvRiderNumber;

    public final TextView tvRiderPts;

    public final TextView tvRiderTeam;

    public final TextView tvRiderWins;

    private ItemMotogpRiderCardBinding(LinearLayout rootView, TextView tvRiderFlag,
                                       TextView tvRiderName, TextView tvRiderNumber, TextView tvRiderPts, TextView tvRiderTeam,
                                       TextView tvRiderWins) {
        this.rootView = rootView;
        this.tvRiderFlag = tvRiderFlag;
        this.tvRiderName = tvRiderName;
        this.tvRiderNumber = tvRiderNumber;
        this.tvRiderPts = tvRiderPts;
        this.tvRiderTeam = tvRiderTeam;
        this.tvRiderWins = tvRiderWins;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpRiderCardBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ItemMotogpRiderCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself; with true the inflater would
        // return the parent, and bind would then search the parent's tree instead of the card's.
        View root = inflater.inflate(R.layout.item_motogp_rider_card, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpRiderCardBinding bind(View rootView) {
        // All six ids are checked in this order; the first absent one throws, so a layout missing
        // several ids reports only the first.
        TextView tvRiderFlag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderFlag);
        if (tvRiderFlag == null) {
            // The message shows the full resource name, in the form package:id/tvRiderFlag,
            // instead of the integer id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderFlag)));
        }
        TextView tvRiderName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderName);
        if (tvRiderName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderName)));
        }
        TextView tvRiderNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderNumber);
        if (tvRiderNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderNumber)));
        }
        TextView tvRiderPts = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderPts);
        if (tvRiderPts == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderPts)));
        }
        TextView tvRiderTeam = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderTeam);
        if (tvRiderTeam == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderTeam)));
        }
        TextView tvRiderWins = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRiderWins);
        if (tvRiderWins == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRiderWins)));
        }
        // The root cast happens only after all six children were resolved.
        return new ItemMotogpRiderCardBinding((LinearLayout) rootView, tvRiderFlag, tvRiderName, tvRiderNumber,
                tvRiderPts, tvRiderTeam, tvRiderWins);
    }
}
