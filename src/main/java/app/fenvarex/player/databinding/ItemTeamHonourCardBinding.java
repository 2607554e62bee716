/*
 * Binds an honour card layout whose root is itself a CardView holding a thumbnail, a fallback
 * text, a name and a season. bind casts the root first, then resolves the four children. It passes
 * the same CardView as both the private root and the public cardRoot field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemTeamHonourCardBinding {
    private final CardView rootView;
    public final CardView cardRoot;
    public final ImageView ivHonourThumb;
    public final TextView tvHonourFallback, tvHonourName, tvHonourSeason;

    private ItemTeamHonourCardBinding(CardView rootView, CardView cardRoot, ImageView ivHonourThumb, TextView tvHonourFallback, TextView tvHonourName, TextView tvHonourSeason) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivHonourThumb = ivHonourThumb;
        this.tvHonourFallback = tvHonourFallback;
        this.tvHonourName = tvHonourName;
        this.tvHonourSeason = tvHonourSeason;
    }

    public CardView getRoot() { return rootView; }

    public static ItemTeamHonourCardBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamHonourCardBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        View v = i.inflate(R.layout.item_team_honour_card, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamHonourCardBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException even when every child exists.
        CardView c = (CardView)view;
        // Four nested checks run in field order, and the first null leaves id on that child's ID.
        // On success c is passed twice, so getRoot and cardRoot refer to one object.
        int id = R.id.ivHonourThumb; ImageView iHt = (ImageView) ViewBindings.findChildViewById(view, id); if (iHt != null) { id = R.id.tvHonourFallback; TextView tF = (TextView) ViewBindings.findChildViewById(view, id); if (tF != null) { id = R.id.tvHonourName; TextView tN = (TextView) ViewBindings.findChildViewById(view, id); if (tN != null) { id = R.id.tvHonourSeason; TextView tS = (TextView) ViewBindings.findChildViewById(view, id); if (tS != null) return new ItemTeamHonourCardBinding(c, c, iHt, tF, tN, tS); } } }
        String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
