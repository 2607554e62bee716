/*
 * Binds the career stat tile layout, a FrameLayout root holding four TextViews for the icon,
 * label, sub and value. Both inflate overloads go through the three-argument one. It inflates
 * without attaching, optionally adds the root to the parent, and calls bind. Bind finds each
 * TextView by ID and throws an exception naming the first one that is missing.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * An instance can only come from bind, so all four TextView fields are non-null. The class itself
 * never changes their content.
 */
public final class ViewUfcCareerStatTileBinding {
    private final FrameLayout rootView;
    public final TextView ufcCareerTileIcon;
    public final TextView ufcCareerTileLabel;
    public final TextView ufcCareerTileSub;
    public final TextView ufcCareerTileValue;

    private ViewUfcCareerStatTileBinding(
            FrameLayout rootView,
            TextView ufcCareerTileIcon,
            TextView ufcCareerTileLabel,
            TextView ufcCareerTileSub,
            TextView ufcCareerTileValue) {
        this.rootView = rootView;
        this.ufcCareerTileIcon = ufcCareerTileIcon;
        this.ufcCareerTileLabel = ufcCareerTileLabel;
        this.ufcCareerTileSub = ufcCareerTileSub;
        this.ufcCareerTileValue = ufcCareerTileValue;
    }

    public static ViewUfcCareerStatTileBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ViewUfcCareerStatTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets bind receive the tile itself. The null-parent
        // overload gets no layout params from a container.
        View root = inflater.inflate(R.layout.view_ufc_career_stat_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order icon, label, sub, value, and id is reassigned before each one. A
     * tile missing only ufcCareerTileSub reports that ID, and ufcCareerTileValue is never
     * searched.
     */
    public static ViewUfcCareerStatTileBinding bind(View rootView) {
        int id = R.id.ufcCareerTileIcon;
        TextView ufcCareerTileIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ufcCareerTileIcon != null) {
            id = R.id.ufcCareerTileLabel;
            TextView ufcCareerTileLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcCareerTileLabel != null) {
                id = R.id.ufcCareerTileSub;
                TextView ufcCareerTileSub = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (ufcCareerTileSub != null) {
                    id = R.id.ufcCareerTileValue;
                    TextView ufcCareerTileValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (ufcCareerTileValue != null) {
                        // This cast fails with ClassCastException if the layout's root is not a
                        // FrameLayout.
                        return new ViewUfcCareerStatTileBinding((FrameLayout) rootView, ufcCareerTileIcon, ufcCareerTileLabel, ufcCareerTileSub, ufcCareerTileValue);
                    }
                }
            }
        }
        // id holds the failed lookup's ID, so getResourceName yields its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getRoot() { return rootView; }
}
