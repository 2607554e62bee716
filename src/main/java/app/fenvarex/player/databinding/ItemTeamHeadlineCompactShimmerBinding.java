/*
 * Binds a placeholder headline layout that has no child views of its own, so the binding holds
 * only its MaterialCardView root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemTeamHeadlineCompactShimmerBinding {
    private final MaterialCardView rootView;

    private ItemTeamHeadlineCompactShimmerBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    public MaterialCardView getRoot() { return rootView; }

    public static ItemTeamHeadlineCompactShimmerBinding inflate(LayoutInflater i) { return inflate(i, null, false); }
    public static ItemTeamHeadlineCompactShimmerBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        View v = i.inflate(R.layout.item_team_headline_compact_shimmer, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }
    public static ItemTeamHeadlineCompactShimmerBinding bind(View view) {
        // No child lookups are made; the only check is that a view was passed, and the cast below
        // still needs the inflated root to be a MaterialCardView.
        if (view == null) throw new NullPointerException("rootView");
        return new ItemTeamHeadlineCompactShimmerBinding((MaterialCardView)view);
    }
}
