/*
 * Binds a fixture row that shows home and away logos and names, plus a date and a league label.
 * The static factories inflate the row layout and hand it to bind, which resolves all six children
 * by ID before building the instance. A layout missing any of them never yields a partial binding.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTeamFixtureRowBinding {
    private final LinearLayout rootView;
    public final ImageView ivFixtureAwayLogo, ivFixtureHomeLogo;
    public final TextView tvFixtureAwayName, tvFixtureDate, tvFixtureHomeName, tvFixtureLeague;

    private ItemTeamFixtureRowBinding(LinearLayout rootView, ImageView ivFixtureAwayLogo, ImageView ivFixtureHomeLogo, TextView tvFixtureAwayName, TextView tvFixtureDate, TextView tvFixtureHomeName, TextView tvFixtureLeague) {
        this.rootView = rootView;
        this.ivFixtureAwayLogo = ivFixtureAwayLogo;
        this.ivFixtureHomeLogo = ivFixtureHomeLogo;
        this.tvFixtureAwayName = tvFixtureAwayName;
        this.tvFixtureDate = tvFixtureDate;
        this.tvFixtureHomeName = tvFixtureHomeName;
        this.tvFixtureLeague = tvFixtureLeague;
    }

    public LinearLayout getRoot() { return rootView; }

    public static ItemTeamFixtureRowBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamFixtureRowBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // attachToRoot is fixed to false, and attaching is done by hand afterwards, so the
        // returned view is the row itself rather than the parent.
        View v = i.inflate(R.layout.item_team_fixture_row, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamFixtureRowBinding bind(View view) {
        // Six nested lookups run in field order, from the away logo to the league. Each success
        // updates id before the next search, so if the first three are found and tvFixtureDate is
        // absent, the exception names tvFixtureDate.
        int id = R.id.ivFixtureAwayLogo; ImageView aL = (ImageView) ViewBindings.findChildViewById(view, id); if (aL != null) { id = R.id.ivFixtureHomeLogo; ImageView hL = (ImageView) ViewBindings.findChildViewById(view, id); if (hL != null) { id = R.id.tvFixtureAwayName; TextView aN = (TextView) ViewBindings.findChildViewById(view, id); if (aN != null) { id = R.id.tvFixtureDate; TextView d = (TextView) ViewBindings.findChildViewById(view, id); if (d != null) { id = R.id.tvFixtureHomeName; TextView hN = (TextView) ViewBindings.findChildViewById(view, id); if (hN != null) { id = R.id.tvFixtureLeague; TextView l = (TextView) ViewBindings.findChildViewById(view, id); if (l != null) return new ItemTeamFixtureRowBinding((LinearLayout)view, aL, hL, aN, d, hN, l); } } } } }
        // Reached only when a lookup returned null; getResourceName turns the integer ID into its
        // package-qualified name for the message.
        String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
