/*
 * Binds a one-text row layout, exposing its competition name view and its LinearLayout root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTeamCompetitionRowBinding {
    private final LinearLayout rootView;
    public final TextView tvCompetitionName;

    private ItemTeamCompetitionRowBinding(LinearLayout rootView, TextView tvCompetitionName) {
        this.rootView = rootView;
        this.tvCompetitionName = tvCompetitionName;
    }

    public LinearLayout getRoot() { return rootView; }

    /**
     * The single-argument form inflates with no parent, so the row gets no layout params from a
     * container and is not attached.
     */
    public static ItemTeamCompetitionRowBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamCompetitionRowBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        View v = i.inflate(R.layout.item_team_competition_row, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamCompetitionRowBinding bind(View view) {
        int id = R.id.tvCompetitionName;
        TextView tv = (TextView) ViewBindings.findChildViewById(view, id);
        // With only one child to check, a failed lookup goes straight to an exception that names
        // tvCompetitionName through its resource name rather than the bare integer ID.
        if (tv == null) { String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        return new ItemTeamCompetitionRowBinding((LinearLayout)view, tv);
    }
}
