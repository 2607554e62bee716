/*
 * Gives typed access to the three text views of a leaderboard row whose root is a LinearLayout.
 * inflate builds the row, optionally adds it to a parent and calls bind; bind resolves each child
 * id once and throws if one is absent. After that, callers set text through the final public
 * fields.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpLeaderboardRowBinding {

    /**
     * Returned unchanged by both root accessors; only the declared type differs between them.
     */
    private final LinearLayout rootView;

    public final TextView tvLeaderName;

    public final TextView tvLeaderStat;

    public final TextView tvLeaderValue;

    private ItemMotogpLeaderboardRowBinding(LinearLayout rootView, TextView tvLeaderName,
                                            TextView tvLeaderStat, TextView tvLeaderValue) {
        this.rootView = rootView;
        this.tvLeaderName = tvLeaderName;
        this.tvLeaderStat = tvLeaderStat;
        this.tvLeaderValue = tvLeaderValue;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpLeaderboardRowBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    public static ItemMotogpLeaderboardRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row itself, so bind searches the row;
        // a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_motogp_leaderboard_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpLeaderboardRowBinding bind(View rootView) {
        // Lookups follow this fixed order, and the first id that is not found throws.
        TextView tvLeaderName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLeaderName);
        if (tvLeaderName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvLeaderName)));
        }
        TextView tvLeaderStat = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLeaderStat);
        if (tvLeaderStat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvLeaderStat)));
        }
        TextView tvLeaderValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLeaderValue);
        if (tvLeaderValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvLeaderValue)));
        }
        // The LinearLayout cast runs only after all three lookups have succeeded.
        return new ItemMotogpLeaderboardRowBinding((LinearLayout) rootView, tvLeaderName, tvLeaderStat,
                tvLeaderValue);
    }
}
