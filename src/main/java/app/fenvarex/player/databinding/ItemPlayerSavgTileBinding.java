/*
 * Binds a stat tile built on a FrameLayout root, holding a label, value and rank text and a
 * percentage bar made of a LinearLayout with fill and spacer child views. inflate creates the tile
 * and calls bind, which finds the six children one after another. Any absent child aborts the
 * binding with a NullPointerException naming it, so every field of a returned binding is non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemPlayerSavgTileBinding {
    /**
     * Typed as LinearLayout, so the layout must declare this view as one or bind fails with
     * ClassCastException.
     */
    public final LinearLayout pctBar;
    /**
     * Only View is required of the fill and spacer, so any view type in the layout satisfies bind.
     */
    public final View pctFill;
    public final View pctSpacer;
    public final TextView tvStatLabel;
    public final TextView tvStatRank;
    public final TextView tvStatValue;
    private final FrameLayout rootView;

    private ItemPlayerSavgTileBinding(FrameLayout rootView, LinearLayout pctBar, View pctFill, View pctSpacer,
            TextView tvStatLabel, TextView tvStatRank, TextView tvStatValue) {
        this.rootView = rootView;
        this.pctBar = pctBar;
        this.pctFill = pctFill;
        this.pctSpacer = pctSpacer;
        this.tvStatLabel = tvStatLabel;
        this.tvStatRank = tvStatRank;
        this.tvStatValue = tvStatValue;
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayerSavgTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayerSavgTileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params here; attaching is left to the next step, so bind
        // always gets the tile root.
        View root = inflater.inflate(R.layout.item_player_savg_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayerSavgTileBinding bind(View rootView) {
        int id;
        // Each assignment to id precedes its search; when one returns null, the break exits with
        // that id, and later views are not checked.
        missingId: {
            id = R.id.pctBar;
            LinearLayout pctBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pctBar != null) {
                id = R.id.pctFill;
                View pctFill = ViewBindings.findChildViewById(rootView, id);
                if (pctFill != null) {
                    id = R.id.pctSpacer;
                    View pctSpacer = ViewBindings.findChildViewById(rootView, id);
                    if (pctSpacer != null) {
                        id = R.id.tvStatLabel;
                        TextView tvStatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvStatLabel != null) {
                            id = R.id.tvStatRank;
                            TextView tvStatRank = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvStatRank != null) {
                                id = R.id.tvStatValue;
                                TextView tvStatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvStatValue != null) {
                                    // The FrameLayout cast on the root runs only once every child
                                    // is found, so a wrong root type surfaces after the lookups
                                    // succeed.
                                    return new ItemPlayerSavgTileBinding((FrameLayout) rootView, pctBar, pctFill,
                                            pctSpacer, tvStatLabel, tvStatRank, tvStatValue);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Resolves the id left by the failed lookup into its resource name for the exception text.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
