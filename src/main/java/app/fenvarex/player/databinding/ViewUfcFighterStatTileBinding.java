/*
 * Binds the fighter stat tile layout, a FrameLayout root with four TextViews named label, small,
 * sub and value. Inflate inflates the layout, adds it to the parent only when asked, and passes
 * the root to bind. Bind checks every TextView in that order and throws on the first one that is
 * absent.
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
 * A successful bind sets every field, so holders can use the four TextViews without null checks.
 */
public final class ViewUfcFighterStatTileBinding {
    private final FrameLayout rootView;
    public final TextView ufcStatTileLabel;
    public final TextView ufcStatTileSmall;
    public final TextView ufcStatTileSub;
    public final TextView ufcStatTileValue;

    private ViewUfcFighterStatTileBinding(
            FrameLayout rootView,
            TextView ufcStatTileLabel,
            TextView ufcStatTileSmall,
            TextView ufcStatTileSub,
            TextView ufcStatTileValue) {
        this.rootView = rootView;
        this.ufcStatTileLabel = ufcStatTileLabel;
        this.ufcStatTileSmall = ufcStatTileSmall;
        this.ufcStatTileSub = ufcStatTileSub;
        this.ufcStatTileValue = ufcStatTileValue;
    }

    public static ViewUfcFighterStatTileBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ViewUfcFighterStatTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done through addView rather than by the inflater, so that the returned
        // root stays the tile. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.view_ufc_fighter_stat_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view advances id to the next ID. For example, if ufcStatTileSmall is missing, the
     * checks stop after ufcStatTileLabel and the error names ufcStatTileSmall.
     */
    public static ViewUfcFighterStatTileBinding bind(View rootView) {
        int id = R.id.ufcStatTileLabel;
        TextView ufcStatTileLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ufcStatTileLabel != null) {
            id = R.id.ufcStatTileSmall;
            TextView ufcStatTileSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcStatTileSmall != null) {
                id = R.id.ufcStatTileSub;
                TextView ufcStatTileSub = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (ufcStatTileSub != null) {
                    id = R.id.ufcStatTileValue;
                    TextView ufcStatTileValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (ufcStatTileValue != null) {
                        // Binding fails with ClassCastException here if the layout's root is not a
                        // FrameLayout.
                        return new ViewUfcFighterStatTileBinding((FrameLayout) rootView, ufcStatTileLabel, ufcStatTileSmall, ufcStatTileSub, ufcStatTileValue);
                    }
                }
            }
        }
        // Only a null lookup reaches this point. The exception message carries the resource name
        // of that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getRoot() { return rootView; }
}
