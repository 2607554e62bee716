/*
 * Holds direct references to the six text views of the championship row layout, whose root is a
 * LinearLayout. Callers either inflate a fresh row through one of the inflate overloads or hand an
 * already inflated view to bind. Both paths end in bind, which resolves every child id once so
 * later text updates need no lookups. A missing id stops binding with a NullPointerException that
 * names the resource.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpChampionshipRowBinding {

    /**
     * Root of the row, returned by both getRoot and getRootLayout; the two accessors differ only
     * in their declared type.
     */
    private final LinearLayout rootView;

    public final TextView tvChampDelta;

    public final TextView tvChampNumber;

    public final TextView tvChampPts;

    public final TextView tvChampRank;

    public final TextView tvChampRider;

    public final TextView tvChampTeam;

    private ItemMotogpChampionshipRowBinding(LinearLayout rootView, TextView tvChampDelta,
                                             TextView tvChampNumber, TextView tvChampPts, TextView tvChampRank, TextView tvChampRider,
                                             TextView tvChampTeam) {
        this.rootView = rootView;
        this.tvChampDelta = tvChampDelta;
        this.tvChampNumber = tvChampNumber;
        this.tvChampPts = tvChampPts;
        this.tvChampRank = tvChampRank;
        this.tvChampRider = tvChampRider;
        this.tvChampTeam = tvChampTeam;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpChampionshipRowBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the layout's root layout
        // params against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemMotogpChampionshipRowBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand keeps the inflated row as the returned
        // view; inflating with attachToRoot true would return the parent instead, and bind would
        // then look up ids under the wrong view.
        View root = inflater.inflate(R.layout.item_motogp_championship_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpChampionshipRowBinding bind(View rootView) {
        // Ids are checked one after another in this order; the first one not found throws, so ids
        // after it are never checked.
        TextView tvChampDelta = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChampDelta);
        if (tvChampDelta == null) {
            // getResourceName gives a full name of the form package:id/tvChampDelta, so the
            // message points at the exact id the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvChampDelta)));
        }
        TextView tvChampNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChampNumber);
        if (tvChampNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvChampNumber)));
        }
        TextView tvChampPts = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChampPts);
        if (tvChampPts == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvChampPts)));
        }
        TextView tvChampRank = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChampRank);
        if (tvChampRank == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvChampRank)));
        }
        TextView tvChampRider = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChampRider);
        if (tvChampRider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvChampRider)));
        }
        TextView tvChampTeam = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChampTeam);
        if (tvChampTeam == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvChampTeam)));
        }
        // The root is cast only after all six children were found, so a root of another type fails
        // here with ClassCastException.
        return new ItemMotogpChampionshipRowBinding((LinearLayout) rootView, tvChampDelta, tvChampNumber,
                tvChampPts, tvChampRank, tvChampRider, tvChampTeam);
    }
}
