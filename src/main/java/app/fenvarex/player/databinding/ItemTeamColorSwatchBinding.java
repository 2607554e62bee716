/*
 * Wraps a row holding a color swatch view with its hex and label text, so callers reach the three
 * children as fields instead of repeating lookups. Inflation funnels into bind, which checks the
 * children and casts the root, so every returned instance holds non-null references.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTeamColorSwatchBinding {
    private final LinearLayout rootView;
    public final TextView tvColorHex, tvColorLabel;
    public final View vColorSwatch;

    private ItemTeamColorSwatchBinding(LinearLayout rootView, TextView tvColorHex, TextView tvColorLabel, View vColorSwatch) {
        this.rootView = rootView;
        this.tvColorHex = tvColorHex;
        this.tvColorLabel = tvColorLabel;
        this.vColorSwatch = vColorSwatch;
    }

    public LinearLayout getRoot() { return rootView; }

    public static ItemTeamColorSwatchBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamColorSwatchBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // Passing parent with attach false lets the inflater derive layout params from it, and
        // avoids adding the view twice when attach is true.
        View v = i.inflate(R.layout.item_team_color_swatch, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamColorSwatchBinding bind(View view) {
        // id always holds the ID just searched for, so a failed check falls through to the shared
        // error path with the right name.
        int id = R.id.tvColorHex;
        TextView tvColorHex = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvColorHex != null) {
            id = R.id.tvColorLabel;
            TextView tvColorLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvColorLabel != null) {
                id = R.id.vColorSwatch;
                View vColorSwatch = ViewBindings.findChildViewById(view, id);
                // The root cast expects the layout's top view to be a LinearLayout; any other root
                // type throws ClassCastException here.
                if (vColorSwatch != null) return new ItemTeamColorSwatchBinding((LinearLayout)view, tvColorHex, tvColorLabel, vColorSwatch);
            }
        }
        String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
