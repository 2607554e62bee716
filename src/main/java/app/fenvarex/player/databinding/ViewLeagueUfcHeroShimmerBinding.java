package app.fenvarex.player.databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the root of view_league_ufc_hero_shimmer, the loading placeholder of the UFC hero.
 */
public final class ViewLeagueUfcHeroShimmerBinding {
    private final ShimmerFrameLayout rootView;

    /**
     * root and shimmer are the root view, under the names the league screen reads.
     */
    public final ShimmerFrameLayout root;

    public final ShimmerFrameLayout shimmer;

    private ViewLeagueUfcHeroShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout root, ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.root = root;
        this.shimmer = shimmer;
    }

    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueUfcHeroShimmerBinding bind(View rootView) {
        return new ViewLeagueUfcHeroShimmerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
    }
}
