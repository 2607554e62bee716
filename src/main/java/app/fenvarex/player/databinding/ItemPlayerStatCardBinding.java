/*
 * Binds a stat card holding label, sub-line and value text views under a LinearLayout root.
 * inflate creates the card and calls bind, which finds the three children in order and returns a
 * binding only when all exist, otherwise throwing with the first missing view's resource name.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemPlayerStatCardBinding {
    public final TextView tvStatLabel;
    public final TextView tvStatSub;
    public final TextView tvStatValue;
    private final LinearLayout rootView;

    private ItemPlayerStatCardBinding(LinearLayout rootView, TextView tvStatLabel, TextView tvStatSub,
            TextView tvStatValue) {
        this.rootView = rootView;
        this.tvStatLabel = tvStatLabel;
        this.tvStatSub = tvStatSub;
        this.tvStatValue = tvStatValue;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayerStatCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayerStatCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays off so the inflater returns the card root; the parent just shapes its
        // layout params.
        View root = inflater.inflate(R.layout.item_player_stat_card, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayerStatCardBinding bind(View rootView) {
        int id;
        // The search order is label, sub, value; id is updated before each one, so the break
        // leaves the absent view's id set, and a missing label hides any later gap.
        missingId: {
            id = R.id.tvStatLabel;
            TextView tvStatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatLabel != null) {
                id = R.id.tvStatSub;
                TextView tvStatSub = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvStatSub != null) {
                    id = R.id.tvStatValue;
                    TextView tvStatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvStatValue != null) {
                        // The root cast comes after the lookups, so a root that is not a
                        // LinearLayout throws ClassCastException here.
                        return new ItemPlayerStatCardBinding((LinearLayout) rootView, tvStatLabel, tvStatSub,
                                tvStatValue);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Resource name of the missing view, used so the message identifies it by name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
